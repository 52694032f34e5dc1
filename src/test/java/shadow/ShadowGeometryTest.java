/*
 * Robolectric tests for ShadowGeometry, which derives the quads, segments and clip path of a
 * shadow around a 100 by 50 shape from 8 and 10 as its float arguments plus clip, square and
 * extend flags. The inner quad is the shape less 8 at right and bottom, the outer quad less 8 at
 * left and top; lazy quads and segments are derived from them. ShadowColors is checked for
 * equality, hashing and printing.
 */
package shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import geometry.Quad;
import geometry.Segment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowGeometryTest {
    /**
     * Every shape here is 100 by 50 with an empty Rect and both extend flags off; only the clip
     * and square flags vary.
     */
    private static ShadowGeometry geometry(boolean clipRight, boolean clipBottom, boolean isSquare) {
        return new ShadowGeometry(new Size(100, 50), 8f, clipRight, clipBottom, new Rect(), isSquare, 10f, false, false);
    }

    private static void assertPoint(float x, float y, PointF point) {
        assertEquals(x, point.x, 0.001f);
        assertEquals(y, point.y, 0.001f);
    }

    private static void assertQuad(float[] xy, Quad quad) {
        assertPoint(xy[0], xy[1], quad.topLeft);
        assertPoint(xy[2], xy[3], quad.topRight);
        assertPoint(xy[4], xy[5], quad.bottomRight);
        assertPoint(xy[6], xy[7], quad.bottomLeft);
    }

    @Test
    public void quadsArePulledInByTheRadiusUnlessExtended() {
        ShadowGeometry shape = geometry(false, false, false);
        // Inner ends 8 short: 100 - 8 = 92 and 50 - 8 = 42; outer starts 8 in from left and top.
        assertQuad(new float[] {0, 0, 92, 0, 92, 42, 0, 42}, shape.innerQuad);
        assertQuad(new float[] {8, 8, 100, 8, 100, 50, 8, 50}, shape.outerQuad);
        // For a non-square shape the bounds are the inner quad instance itself.
        assertSame(shape.innerQuad, shape.getBounds());
        // A square shape's bounds span the full width, trimmed by 8 only at the top.
        assertQuad(new float[] {0, 8, 100, 8, 100, 50, 0, 50}, geometry(false, false, true).getBounds());
        ShadowGeometry extended = new ShadowGeometry(new Size(100, 50), 8f, false, false, new Rect(), false, 10f, true, true);
        // With both extend flags on, the inner quad reaches the full corner instead of 92 by 42.
        assertPoint(100, 50, extended.innerQuad.bottomRight);
        // With no side clipped there is no clip path.
        assertNull(shape.path);
    }

    @Test
    public void lazyPiecesFollowTheScale() {
        ShadowGeometry shape = geometry(false, false, false);
        assertEquals(2.5f, ShadowGeometry.getShadowOffset(shape), 0.001f);
        assertEquals(34.5f, (Float) shape.topEdge.getValue(), 0.001f);
        // The shadow quad is built once and then returned as the same instance.
        assertSame(shape.getShadowQuad(), shape.getShadowQuad());
        // It leans left by 10 over the 42 height and is 9 wide at top and bottom.
        assertQuad(new float[] {-9, 0, 0, 0, -10, 42, -19, 42}, shape.getShadowQuad());
        // The lazy variant is 3 wide and sits 5.5 further left.
        assertQuad(new float[] {-14.5f, 0, -11.5f, 0, -21.5f, 42, -24.5f, 42}, (Quad) shape.shadowQuadLazy.getValue());
        // rightEdge joins the inner quad's side at x = 0 to the outer quad's side at x = 8.
        assertQuad(new float[] {0, 42, 0, 0, 8, 8, 8, 50}, (Quad) shape.rightEdge.getValue());
        // rightCorner joins the inner top edge at y = 0 to the outer one at y = 8; for a square
        // shape its top starts at x = 8 and its bottom at x = 0.
        assertQuad(new float[] {0, 0, 92, 0, 100, 8, 8, 8}, (Quad) shape.rightCorner.getValue());
        assertQuad(new float[] {8, 0, 92, 0, 100, 8, 0, 8}, (Quad) geometry(false, false, true).rightCorner.getValue());
    }

    @Test
    public void segmentsAreShiftedByHalfTheShadowOffset() {
        ShadowGeometry shape = geometry(false, false, false);
        float half = ShadowGeometry.SHADOW_OFFSET / 2;
        Segment bottom = (Segment) shape.topLine.getValue();
        // topLine is the inner quad's bottom edge raised by half the offset.
        assertPoint(0, 42 - half, bottom.start);
        assertPoint(92, 42 - half, bottom.end);
        Segment outerRight = (Segment) shape.rightLine.getValue();
        // rightLine is the outer quad's right edge moved in by half.
        assertPoint(100 - half, 8, outerRight.start);
        assertPoint(100 - half, 50, outerRight.end);
        Segment left = (Segment) shape.innerBottomLine.getValue();
        // innerBottomLine is the inner quad's left edge moved right by half, running bottom to
        // top.
        assertPoint(half, 42, left.start);
        assertPoint(half, 0, left.end);
    }

    @Test
    public void clipPathFollowsTheClippedSides() {
        RectF bounds = new RectF();
        geometry(true, true, false).path.computeBounds(bounds, true);
        // Clipping both sides gives the 92 by 42 inner box; clipping one leaves the full 100 by
        // 50.
        assertEquals(new RectF(0, 0, 92, 42), bounds);
        geometry(true, false, false).path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 100, 50), bounds);
        geometry(false, true, false).path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 100, 50), bounds);
    }

    @Test
    public void colorsCompareAndHashByTheirFourColours() {
        assertEquals(new ShadowColors(), new ShadowColors());
        // All four colours are null by default, which hashes to 0.
        assertEquals(0, new ShadowColors().hashCode());
        assertNotEquals(new ShadowColors(), "Colors");
        assertEquals("Colors(bottomColor=null, topColor=null, leftColor=null, rightColor=null)", new ShadowColors().toString());
    }
}
