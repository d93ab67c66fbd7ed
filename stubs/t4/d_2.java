// Stand-in for media3's obfuscated t4.d_2 (Consumer).
package t4;

public interface d_2 {
    void accept(Object t);
}
