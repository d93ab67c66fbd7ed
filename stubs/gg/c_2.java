// Stand-in for the obfuscated view predicate gg.c_2.
package gg;

public interface c_2 {
    boolean b(android.view.View view);
}
