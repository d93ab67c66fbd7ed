// Stand-in for Play services' obfuscated eb.h_2 (RuntimeExecutionException).
package eb;

public class h_2 extends RuntimeException {
    public h_2(Throwable cause) {
        super(cause);
    }
}
