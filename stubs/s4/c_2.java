// Stand-in for media3's obfuscated s4.c_2 (cue group), type only.
package s4;

public class c_2 {
}
