/*
 * Mutable holder of one value under a fixed EqualityPolicy; writes to value go straight to the
 * field.
 */
package runtime;

public final class MutableValue {

    public Object value;
    public final EqualityPolicy policy;

    public MutableValue(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }
}
