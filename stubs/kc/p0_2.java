// Stand-in for Guava's obfuscated kc.p0_2 (ImmutableList): its builder factory.
package kc;

public class p0_2 {
    public static m0 m() {
        return new m0();
    }
}
