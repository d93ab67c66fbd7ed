/*
 * Tests AlignedTransitionState. It reads the initial and target states from the StateTransition on
 * each call, so later changes to the transition show through the same instance. Its measured size
 * starts with a packed value of zero. A null constructor argument throws an exception whose
 * message ends with that parameter's name.
 */
package app.bridge;

import static org.junit.Assert.*;

import motion.StateTransition;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import ui.ContentAlignment;
import unit.LayoutDirection;
import unit.PackedSize;

public class TransitionStateTest {

    @Test
    public void reportsTheTransitionsCurrentSegment() {
        StateTransition transition = new StateTransition("A", "B");
        AlignedTransitionState state = new AlignedTransitionState(transition, new ContentAlignment(), LayoutDirection.Ltr);
        assertEquals("A", state.getInitialState());
        assertEquals("B", state.getTargetState());
        assertTrue(state.isTransitioningTo("A", "B"));
        assertFalse(state.isTransitioningTo("B", "A"));
        assertEquals(0L, ((PackedSize) state.measuredSize.value).packedValue);
        transition.currentState = "B";
        transition.targetState = "C";
        // No new state object is made; the same instance reflects the transition's new fields.
        assertEquals("B", state.getInitialState());
        assertEquals("C", state.getTargetState());
    }

    @Test
    public void nullParametersAreNamed() {
        StateTransition t = new StateTransition("A", "B");
        ContentAlignment c = new ContentAlignment();
        assertNpeNames("transition", () -> new AlignedTransitionState(null, c, LayoutDirection.Rtl));
        assertNpeNames("contentAlignment", () -> new AlignedTransitionState(t, null, LayoutDirection.Rtl));
        assertNpeNames("layoutDirection", () -> new AlignedTransitionState(t, c, null));
    }

    private static void assertNpeNames(String name, ThrowingRunnable r) {
        // Only the end of the message is checked, so any text before the parameter name is
        // allowed.
        assertTrue(assertThrows(NullPointerException.class, r).getMessage().endsWith(name));
    }
}
