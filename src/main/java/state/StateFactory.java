/*
 * Creates MutableValue holders, returning a new instance with the given initial value and policy
 * on each call.
 */
package state;

import runtime.EqualityPolicy;
import runtime.MutableValue;

public abstract class StateFactory {

    public static MutableValue mutableValueOf(Object initial, EqualityPolicy policy) {
        return new MutableValue(initial, policy);
    }
}
