// Stand-in for media3's obfuscated player x4.i0_2: its current metadata.
package x4;

public class i0_2 {
    public q4.h0_2 K;
}
