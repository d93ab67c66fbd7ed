// Stand-in for the obfuscated provider hg.a_2.
package hg;

public interface a_2 {
    Object get();
}
