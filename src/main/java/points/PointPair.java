/*
 * Immutable pairing of a StartPoint and an EndPoint, both stored as passed.
 */
package points;

import geometry.EndPoint;
import geometry.StartPoint;

public final class PointPair {

    public final StartPoint start;
    public final EndPoint end;

    public PointPair(StartPoint start, EndPoint end) {
        this.start = start;
        this.end = end;
    }
}
