// Stand-in for media3's obfuscated FLAC stream info v5.v_2: sample rate (Hz) and total samples.
package v5;

public class v_2 {
    public int e;
    public long j;
}
