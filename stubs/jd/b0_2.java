// Stand-in for the obfuscated builder jd.b0_2 (constructor only).
package jd;

public class b0_2 {
    public b0_2(int kind) {
    }
}
