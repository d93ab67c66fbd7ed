// Stand-in for Firebase messaging's obfuscated request jd.o0_2: its task.
package jd;

public class o0_2 {
    public final eb.p_2 b = new eb.p_2();
}
