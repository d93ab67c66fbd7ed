// Stand-in for media3's obfuscated q6.g_2 (an encoded subtitle sample).
package q6;

public class g_2 {
    public final long timeUs;
    public final byte[] data;

    public g_2(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
