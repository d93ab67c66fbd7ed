// Stand-in for media3's obfuscated q5.j_2 (track selector parameters), type only.
package q5;

public class j_2 {
}
