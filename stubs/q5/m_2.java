// Stand-in for media3's obfuscated q5.m_2 (track-info factory).
package q5;

public interface m_2 {
    kc.t1_2 d(int rendererIndex, q4.z0_2 group, int[] formatSupport);
}
