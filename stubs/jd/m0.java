// Stand-in for Firebase messaging's obfuscated jd.m0: the static read.
package jd;

public class m0 {
    public static int e;
}
