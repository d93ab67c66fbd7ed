// Stand-in for Firebase datatransport's obfuscated initializer x9.k_2: its store and scheduler (an x9.d_2).
package x9;

public class k_2 {
    public y9.d_2 b;
    public Object c;
}
