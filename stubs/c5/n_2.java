// Stand-in for media3's obfuscated DRM event dispatcher c5.n_2; handed in by the DRM session.
package c5;

public interface n_2 {
    void e(Exception error);
}
