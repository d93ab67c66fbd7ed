// Stand-in for Flutter's obfuscated rf.p_2 (result marker).
package rf;

public interface p_2 {
}
