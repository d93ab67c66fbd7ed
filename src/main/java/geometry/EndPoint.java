/*
 * An immutable x, y point, the second corner BoundsUtil spans to.
 */
package geometry;

public final class EndPoint {

    public final float x;
    public final float y;

    public EndPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
