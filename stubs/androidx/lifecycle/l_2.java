// Stand-in for the obfuscated androidx.lifecycle.l_2: a holder of one reference.
package androidx.lifecycle;

public class l_2 {
    public Object b;
}
