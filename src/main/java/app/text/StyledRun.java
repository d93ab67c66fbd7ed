/*
 * Immutable kind-0 run that stores offsets, start and end points, a span and a String value, plus
 * bounds derived from the two points.
 */
package app.text;

import geometry.Bounds;
import geometry.EndPoint;
import geometry.Span;
import geometry.StartPoint;
import layout.BoundsUtil;
import points.PointPair;

public final class StyledRun extends TaggedValue {
    public final int startOffset;
    public final int endOffset;
    public final StartPoint startPoint;
    public final EndPoint endPoint;
    public final Bounds middlePoint;
    public final Span span;

    public StyledRun(int startOffset, int endOffset, StartPoint startPoint, EndPoint endPoint, Span span, String value) {
        super(0, value);
        // Derived from the two given points; because all fields are final, middlePoint stays
        // paired with the startPoint and endPoint stored below.
        Bounds middle = BoundsUtil.between(startPoint, endPoint);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.middlePoint = middle;
        this.span = span;
        new PointPair(startPoint, endPoint);
    }
}
