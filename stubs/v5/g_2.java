// Stand-in for media3's obfuscated v5.g_2 (seek-time converter).
package v5;

public interface g_2 {
    long f(long timeUs);
}
