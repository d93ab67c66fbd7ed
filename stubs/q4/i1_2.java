// Stand-in for media3's obfuscated q4.i1_2 (video size), type only.
package q4;

public class i1_2 {
}
