/*
 * An immutable x, y point, the first corner BoundsUtil spans from.
 */
package geometry;

public final class StartPoint {

    public final float x;
    public final float y;

    public StartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
