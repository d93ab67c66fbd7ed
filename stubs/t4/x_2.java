// Stand-in for media3's obfuscated utility class t4.x_2: the clamp called.
package t4;

public final class x_2 {
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
