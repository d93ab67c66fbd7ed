// Stand-in for media3's obfuscated x4.e0_2: the player it belongs to.
package x4;

public class e0_2 {
    public i0_2 a;
}
