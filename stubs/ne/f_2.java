// Stand-in for Play services' obfuscated precondition helper ne.f_2.
package ne;

public final class f_2 {
    public static void F(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
