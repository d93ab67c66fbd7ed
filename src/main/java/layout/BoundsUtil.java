/*
 * Orders each axis with min and max; for example, points (5,1) and (2,4) give left 2, top 1, right
 * 5 and bottom 4.
 */
package layout;

import geometry.Bounds;
import geometry.EndPoint;
import geometry.StartPoint;

public abstract class BoundsUtil {

    // The box spanned by the two points.
    public static Bounds between(StartPoint start, EndPoint end) {
        return new Bounds(Math.min(start.x, end.x), Math.min(start.y, end.y), Math.max(start.x, end.x), Math.max(start.y, end.y));
    }
}
