// Stand-in for media3's obfuscated q4.h0_2 (metadata), type only.
package q4;

public class h0_2 {
}
