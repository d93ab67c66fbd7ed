// Stand-in for Flutter's obfuscated rf.c_2 (BinaryReply).
package rf;

public interface c_2 {
    void i(Object reply);
}
