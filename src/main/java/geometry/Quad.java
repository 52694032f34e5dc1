/*
 * Holds the four corner points of a quadrilateral as final references, clockwise from top left;
 * the PointF objects themselves stay mutable.
 */
package geometry;

import android.graphics.PointF;

/**
 * Four corners, clockwise from the top left.
 */
public final class Quad {
    public final PointF topLeft;
    public final PointF topRight;
    public final PointF bottomRight;
    public final PointF bottomLeft;

    public Quad(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
