// Stand-in for media3's obfuscated player listener q4.q0_2; handed in by whoever registers it.
package q4;

public interface q0_2 {
    default void c(g_2 audioAttributes) {
    }

    default void x(h0_2 metadata) {
    }

    default void r(java.util.List cues) {
    }

    default void m(j0_2 playbackParameters) {
    }

    default void s(s4.c_2 cueGroup) {
    }

    default void k(m_2 deviceInfo) {
    }

    default void d(i1_2 videoSize) {
    }
}
