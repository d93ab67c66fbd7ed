// Stand-in for media3's obfuscated q5.p_2: the static read.
package q5;

public class p_2 {
    public static kc.s1_2 i;
}
