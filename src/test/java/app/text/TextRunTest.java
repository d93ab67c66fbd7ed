/*
 * Checks the text-run value types: span and style specs return their string value, a styled run's
 * middle bounds cover the box between its start and end points, and a clipped run holds its own
 * bounds object.
 */
package app.text;

import static org.junit.Assert.*;

import geometry.Bounds;
import geometry.EndPoint;
import geometry.Span;
import geometry.StartPoint;
import org.junit.Test;

public class TextRunTest {

    @Test
    public void readsStringValueOfEveryKind() {
        assertEquals("x", new SpanSpec(1, "x").getStringValue());
        assertNull(new StyleSpec(2, null).getStringValue());
    }

    @Test
    public void styledRunSpansItsEndPointsAndClippedRunCopiesBounds() {
        StyledRun run = new StyledRun(0, 5, new StartPoint(0, 10), new EndPoint(50, 0), new Span(), "hello");
        assertEquals("hello", run.getStringValue());
        Bounds m = run.middlePoint;
        // The start point (0, 10) and end point (50, 0) give left 0, top 0, right 50, bottom 10,
        // so top takes the smaller y, which comes from the end point, and bottom takes the larger
        // y, which comes from the start point.
        assertArrayEquals(new float[] {0, 0, 50, 10}, new float[] {m.left, m.top, m.right, m.bottom}, 0f);

        Bounds b = new Bounds(1, 2, 3, 4);
        ClippedRun clipped = new ClippedRun(0, 1, b, "x");
        // assertNotSame shows the run stores a distinct Bounds object rather than b itself, and
        // the right edge of 3 shows that object kept b's values.
        assertNotSame(b, clipped.clipBounds);
        assertEquals(3f, clipped.clipBounds.right, 0f);
    }
}
