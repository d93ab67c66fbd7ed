/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only instance.
 */
package runtime;

// The structural-equality policy.
public final class EqualityPolicy {

    public static final EqualityPolicy INSTANCE = new EqualityPolicy();

    private EqualityPolicy() {
    }
}
