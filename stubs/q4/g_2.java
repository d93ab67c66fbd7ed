// Stand-in for media3's obfuscated q4.g_2 (audio attributes), type only.
package q4;

public class g_2 {
}
