/*
 * Describes a transition by its initial and target states, with a matching test.
 */
package app.bridge;

public interface TransitionSegment {

    Object getInitialState();

    Object getTargetState();

    boolean isTransitioningTo(Object initialState, Object targetState);
}
