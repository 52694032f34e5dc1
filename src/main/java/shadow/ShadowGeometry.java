/*
 * Precomputes the geometry of a shadow drawn around an area of the given size. It builds an inner
 * quad inset by the radius on the right and bottom unless extended, an outer quad shifted down and
 * right by the radius, two corner quads joining them, and an optional clip path. Further quads,
 * lines and offsets are LazyValue objects, each wrapping a ShadowPathProvider whose kind code
 * selects what it builds from this instance. Some providers read other lazy values or the corner
 * quads, so those must exist on this instance before anything is resolved.
 */
package shadow;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Size;

import geometry.Quad;
import lazy.LazyValue;
import util.Utils;

public final class ShadowGeometry {
    public final float radius;
    public final boolean isSquare;
    public final float scale;
    public final Quad innerQuad;
    public final Quad outerQuad;
    public final LazyValue rightEdge;
    public final LazyValue rightCorner;
    public final LazyValue offset;
    public final LazyValue topEdge;
    public final LazyValue leftCorner;
    public final Quad cornerQuadA;
    public final Quad cornerQuadB;
    public final LazyValue shadowQuadLazy;
    public final LazyValue topLine;
    public final LazyValue leftLine;
    public final LazyValue bottomLine;
    public final LazyValue rightLine;
    public final LazyValue innerTopLine;
    public final LazyValue innerBottomLine;
    public final Size size;
    public final Rect viewBounds;
    public Path path;

    /**
     * Pixel sizes from Utils.toPx. Half of SHADOW_OFFSET shifts each edge line that
     * ShadowPathProvider builds.
     */
    public static final float SHADOW_RADIUS = Utils.toPx(3.0f);
    public static final float SHADOW_OFFSET = Utils.toPx(1.0f);

    public ShadowGeometry(Size size, float radius, boolean clipRight, boolean clipBottom, Rect viewBoundRect, boolean isSquare, float scale, boolean extendRight, boolean extendBottom) {
        this.size = size;
        this.radius = radius;
        this.viewBounds = viewBoundRect;
        this.isSquare = isSquare;
        this.scale = scale;
        PointF topLeft = new PointF(0.0f, 0.0f);
        // Example: size 100×60 with radius 8 and no extension gives inner corners (0,0), (92,0),
        // (92,52) and (0,52). extendRight or extendBottom keeps the full width or height instead.
        PointF topRight = new PointF(extendRight ? size.getWidth() : size.getWidth() - radius, 0.0f);
        PointF bottomRight = new PointF(extendRight ? size.getWidth() : size.getWidth() - radius, extendBottom ? size.getHeight() : size.getHeight() - radius);
        PointF bottomLeft = new PointF(0.0f, extendBottom ? size.getHeight() : size.getHeight() - radius);
        this.innerQuad = new Quad(topLeft, topRight, bottomRight, bottomLeft);
        // The outer quad is the inner one shifted by the radius on both axes
        this.outerQuad = new Quad(new PointF(this.innerQuad.topLeft.x + radius, this.innerQuad.topLeft.y + radius), new PointF(this.innerQuad.topRight.x + radius, this.innerQuad.topRight.y + radius), new PointF(this.innerQuad.bottomRight.x + radius, this.innerQuad.bottomRight.y + radius), new PointF(this.innerQuad.bottomLeft.x + radius, this.innerQuad.bottomLeft.y + radius));
        // Kind codes: 3 is the strip between the left edges, 11 the top band, 0 the base offset, 1
        // a derived offset, 2 the quad left of the inner quad and 10 the strip beside it. Kinds 4
        // to 9 below build edge lines.
        this.rightEdge = new LazyValue(new ShadowPathProvider(this, 3));
        this.rightCorner = new LazyValue(new ShadowPathProvider(this, 11));
        this.offset = new LazyValue(new ShadowPathProvider(this, 0));
        this.topEdge = new LazyValue(new ShadowPathProvider(this, 1));
        this.leftCorner = new LazyValue(new ShadowPathProvider(this, 2));
        this.shadowQuadLazy = new LazyValue(new ShadowPathProvider(this, 10));
        // cornerQuadA spans from the inner bottom edge to the outer bottom edge, and cornerQuadB
        // from the inner right edge to the outer right edge. Line kinds 8 and 7 read them.
        this.cornerQuadA = new Quad(this.innerQuad.bottomLeft, this.innerQuad.bottomRight, this.outerQuad.bottomRight, this.outerQuad.bottomLeft);
        this.cornerQuadB = new Quad(this.innerQuad.topRight, this.outerQuad.topRight, this.outerQuad.bottomRight, this.innerQuad.bottomRight);
        this.topLine = new LazyValue(new ShadowPathProvider(this, 4));
        this.leftLine = new LazyValue(new ShadowPathProvider(this, 5));
        this.bottomLine = new LazyValue(new ShadowPathProvider(this, 6));
        this.rightLine = new LazyValue(new ShadowPathProvider(this, 7));
        this.innerTopLine = new LazyValue(new ShadowPathProvider(this, 8));
        this.innerBottomLine = new LazyValue(new ShadowPathProvider(this, 9));
        // The clip path is built only when a side is clipped; otherwise path stays null. With the
        // example, clipRight alone traces (0,0), (92,0), (92,52), (100,60), (0,60), and both flags
        // trace the inner quad. clipBottom alone traces (0,0), (100,0), (100,60), (92,52), (0,52).
        if (clipRight || clipBottom) {
            Path path = new Path();
            path.moveTo(0.0f, 0.0f);
            if (clipRight) {
                path.lineTo(this.innerQuad.topRight.x, this.innerQuad.topRight.y);
                path.lineTo(this.innerQuad.bottomRight.x, this.innerQuad.bottomRight.y);
                if (!clipBottom) {
                    path.lineTo(this.outerQuad.bottomRight.x, this.outerQuad.bottomRight.y);
                    path.lineTo(0.0f, size.getHeight());
                } else {
                    path.lineTo(this.innerQuad.bottomLeft.x, this.innerQuad.bottomLeft.y);
                }
            } else {
                path.lineTo(size.getWidth(), 0.0f);
                path.lineTo(size.getWidth(), size.getHeight());
                if (!clipBottom) {
                    path.lineTo(0.0f, size.getHeight());
                } else {
                    path.lineTo(this.innerQuad.bottomRight.x, this.innerQuad.bottomRight.y);
                    path.lineTo(this.innerQuad.bottomLeft.x, this.innerQuad.bottomLeft.y);
                }
            }
            path.close();
            this.path = path;
        }
    }

    /**
     * Reads the kind 0 value, scale × 0.25, as a float; scale 8 gives 2.
     */
    public static final float getShadowOffset(ShadowGeometry shadowGeometry) {
        return ((Number) shadowGeometry.offset.getValue()).floatValue();
    }

    /**
     * A square shape drops the top radius band and covers the rest of the full size, from (0,8) to
     * (100,60) in the example. Otherwise the inner quad is returned as it is.
     */
    public final Quad getBounds() {
        if (!this.isSquare) {
            return this.innerQuad;
        }
        return new Quad(new PointF(0.0f, this.radius), new PointF(this.size.getWidth(), this.radius), new PointF(this.size.getWidth(), this.size.getHeight()), new PointF(0.0f, this.size.getHeight()));
    }

    /**
     * Resolves the kind 2 quad left of the inner quad; the kind 10 strip is positioned from it.
     */
    public final Quad getShadowQuad() {
        return (Quad) this.leftCorner.getValue();
    }
}
