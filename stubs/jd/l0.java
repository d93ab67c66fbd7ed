// Stand-in for Firebase messaging's obfuscated jd.l0: wakeful-intent release; no wake locks are taken here.
package jd;

public final class l0 {
    public static void b(android.content.Intent intent) {
    }
}
