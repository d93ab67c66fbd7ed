/*
 * Exposes the current segment of a wrapped StateTransition as a TransitionSegment, reading the
 * initial and target states afresh on each call instead of caching them. It also holds a
 * replaceable ContentAlignment, a measured size that starts at PackedSize(0) under
 * EqualityPolicy.INSTANCE, and an insertion-ordered map, none of which the methods here read.
 */
package app.bridge;

import java.util.LinkedHashMap;

import common.Checks;
import motion.StateTransition;
import runtime.EqualityPolicy;
import runtime.MutableValue;
import state.StateFactory;
import ui.ContentAlignment;
import unit.LayoutDirection;
import unit.PackedSize;

public final class AlignedTransitionState implements TransitionSegment {

    public final StateTransition transition;

    public ContentAlignment contentAlignment;

    public final MutableValue measuredSize;

    public final LinkedHashMap sizeMap;

    public AlignedTransitionState(StateTransition transition, ContentAlignment contentAlignment, LayoutDirection layoutDirection) {
        Checks.checkParameter(transition, "transition");
        Checks.checkParameter(contentAlignment, "contentAlignment");
        Checks.checkParameter(layoutDirection, "layoutDirection");
        this.transition = transition;
        this.contentAlignment = contentAlignment;
        this.measuredSize = StateFactory.mutableValueOf(new PackedSize(0L), EqualityPolicy.INSTANCE);
        this.sizeMap = new LinkedHashMap();
    }

    @Override
    public final Object getInitialState() {
        return this.transition.getSegment().getInitialState();
    }

    @Override
    public final boolean isTransitioningTo(Object initialState, Object targetState) {
        // True only when both states match the segment read at this moment, so the same pair can
        // stop matching once the transition moves on to another segment.
        return Checks.areEqual(initialState, getInitialState()) && Checks.areEqual(targetState, getTargetState());
    }

    @Override
    public final Object getTargetState() {
        return this.transition.getSegment().getTargetState();
    }
}
