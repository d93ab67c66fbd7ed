// Stand-in for Flutter's obfuscated rf.b_2 (message handler).
package rf;

public interface b_2 {
    void c(Object message, s9.a_2 reply);
}
