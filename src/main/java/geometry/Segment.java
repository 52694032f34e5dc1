/*
 * Pairs a start and an end point as final references to mutable PointF objects.
 */
package geometry;

import android.graphics.PointF;

/**
 * A line between two points.
 */
public final class Segment {
    public final PointF start;
    public final PointF end;

    public Segment(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}
