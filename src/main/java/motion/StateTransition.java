/*
 * Tracks a transition between two mutable states and serves as its own TransitionSegment. The
 * getters read the fields live, and isTransitioningTo compares both ends through Checks.areEqual.
 */
package motion;

import app.bridge.TransitionSegment;
import common.Checks;

/**
 * A transition from currentState to targetState; it is its own current segment, so moving the fields moves the segment.
 */
public final class StateTransition implements TransitionSegment {

    public Object currentState;
    public Object targetState;

    public StateTransition(Object currentState, Object targetState) {
        this.currentState = currentState;
        this.targetState = targetState;
    }

    /**
     * No copy is made, so anyone holding the segment sees later writes to currentState and
     * targetState.
     */
    public TransitionSegment getSegment() {
        return this;
    }

    @Override
    public Object getInitialState() {
        return currentState;
    }

    @Override
    public Object getTargetState() {
        return targetState;
    }

    @Override
    public boolean isTransitioningTo(Object initialState, Object targetState) {
        // Both ends must match: the argument initialState against currentState, and the argument
        // targetState against the field.
        return Checks.areEqual(initialState, currentState) && Checks.areEqual(targetState, this.targetState);
    }
}
