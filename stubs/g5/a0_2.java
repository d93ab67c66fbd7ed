// Stand-in for media3's obfuscated g5.a0_2 (decoder scoring function).
package g5;

public interface a0_2 {
    int g(Object o);
}
