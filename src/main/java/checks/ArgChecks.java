/*
 * Throws NullPointerException naming the argument when it is null; otherwise returns quietly.
 */
package checks;

public final class ArgChecks {

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
