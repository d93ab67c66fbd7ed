// Stand-in for media3's obfuscated t4.j_2 (listener-set Event).
package t4;

public interface j_2 {
    void invoke(Object listener);
}
