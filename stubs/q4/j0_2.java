// Stand-in for media3's obfuscated q4.j0_2 (playback parameters), type only.
package q4;

public class j0_2 {
}
