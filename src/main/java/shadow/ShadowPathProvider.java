/*
 * Computes one piece of ShadowGeometry, chosen by an integer kind. resolve sends kinds 0 and 1 to
 * computeOffset for float offsets, 4 to 9 to buildLines for edge segments, and 2, 3, 10 and every
 * other value to buildQuad. Providers read the shape's sizes and quads. Kinds 1 and 10 also read
 * the shape's kind 0 offset, and kind 10 reads its kind 2 quad, so those values get resolved
 * first.
 */
package shadow;

import android.graphics.PointF;
import android.util.Size;

import functions.Resolver;
import geometry.Quad;
import geometry.Segment;
import lambdas.LambdaBase;
import util.Utils;

public final class ShadowPathProvider extends LambdaBase implements Resolver {
    public final ShadowGeometry shape;
    public final int kind;

    public ShadowPathProvider(ShadowGeometry shadowGeometry, int kind) {
        super(0);
        this.kind = kind;
        this.shape = shadowGeometry;
    }

    /**
     * Kind 0 is the base offset, a quarter of the scale. Every other kind adds 0.3, 0.9 and 1
     * times the scale to that base, plus an inset from roundToInt of scale × tan 45°. With scale
     * 10: 2.5 + 3 + 9 + 10 = 24.5, plus that inset.
     */
    public final Float computeOffset() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.shape.scale * 0.25f);
            default: {
                ShadowGeometry shadowGeometry = this.shape;
                float scale = shadowGeometry.scale;
                int inset = Utils.roundToInt(scale * Math.tan(Math.toRadians(45.0d)));
                return Float.valueOf(ShadowGeometry.getShadowOffset(shadowGeometry) + (scale * 0.3f + (0.9f * scale + scale)) + inset);
            }
        }
    }

    @Override
    public final Object resolve() {
        switch (this.kind) {
            case 0:
                return computeOffset();
            case 1:
                return computeOffset();
            case 2:
                return buildQuad();
            case 3:
                return buildQuad();
            case 4:
                return buildLines();
            case 5:
                return buildLines();
            case 6:
                return buildLines();
            case 7:
                return buildLines();
            case 8:
                return buildLines();
            case 9:
                return buildLines();
            case 10:
                return buildQuad();
            default:
                return buildQuad();
        }
    }

    public final Quad buildQuad() {
        switch (this.kind) {
            // Kind 2 is a slanted strip left of the inner quad, 0.9 × scale wide, whose bottom is
            // pushed further left by the inset. With the inner left edge at x 0 from y 0 to 52 and
            // scale 10: (-9,0), (0,0), (-inset,52), (-9-inset,52).
            case 2: {
                double tan = Math.tan(Math.toRadians(45.0d));
                ShadowGeometry shadowGeometry = this.shape;
                int inset = Utils.roundToInt(shadowGeometry.scale * tan);
                float extent = shadowGeometry.scale * 0.9f;
                Quad inner = shadowGeometry.innerQuad;
                PointF first = new PointF(inner.topLeft.x - extent, inner.topLeft.y);
                PointF second = new PointF(inner.topLeft.x, inner.topLeft.y);
                float insetValue = inset;
                PointF third = new PointF(inner.bottomLeft.x - insetValue, inner.bottomLeft.y);
                PointF fourth = new PointF(inner.bottomLeft.x - (extent + insetValue), inner.bottomLeft.y);
                return new Quad(first, second, third, fourth);
            }
            // Kind 3 joins the inner left edge to the outer left edge; with the 100×60, radius 8
            // example this is (0,52), (0,0), (8,8), (8,60).
            case 3: {
                ShadowGeometry shadowGeometry = this.shape;
                Quad inner = shadowGeometry.innerQuad;
                Quad outer = shadowGeometry.outerQuad;
                return new Quad(inner.bottomLeft, inner.topLeft, outer.topLeft, outer.bottomLeft);
            }
            // Kind 10 is a strip 0.3 × scale wide, placed the base offset further left than the
            // kind 2 quad's left corners. It runs from that quad's top down to the inner quad's
            // bottom.
            case 10: {
                ShadowGeometry shadowGeometry = this.shape;
                float extent = shadowGeometry.scale * 0.3f;
                PointF first = new PointF(shadowGeometry.getShadowQuad().topLeft.x - extent - ShadowGeometry.getShadowOffset(shadowGeometry), shadowGeometry.getShadowQuad().topLeft.y);
                PointF second = new PointF(shadowGeometry.getShadowQuad().topLeft.x - ShadowGeometry.getShadowOffset(shadowGeometry), shadowGeometry.getShadowQuad().topLeft.y);
                PointF third = new PointF(shadowGeometry.getShadowQuad().bottomLeft.x - ShadowGeometry.getShadowOffset(shadowGeometry), shadowGeometry.innerQuad.bottomLeft.y);
                PointF fourth = new PointF(shadowGeometry.getShadowQuad().bottomLeft.x - extent - ShadowGeometry.getShadowOffset(shadowGeometry), shadowGeometry.innerQuad.bottomLeft.y);
                return new Quad(first, second, third, fourth);
            }
            default: {
                Quad quad;
                ShadowGeometry shadowGeometry = this.shape;
                // Non-square shapes get the band between the inner and outer top edges. Square
                // shapes get a trapezoid over the top radius band, narrowed by the inset at y 0:
                // width 100, radius 8 and an inset of 8 give (8,0), (92,0), (100,8), (0,8).
                if (!shadowGeometry.isSquare) {
                    quad = new Quad(shadowGeometry.innerQuad.topLeft, shadowGeometry.innerQuad.topRight, shadowGeometry.outerQuad.topRight, shadowGeometry.outerQuad.topLeft);
                } else {
                    double tan = Math.tan(Math.toRadians(45.0d));
                    float radius = shadowGeometry.radius;
                    int inset = Utils.roundToInt(radius * tan);
                    PointF first = new PointF(inset, 0.0f);
                    Size size = shadowGeometry.size;
                    PointF second = new PointF(size.getWidth() - inset, 0.0f);
                    PointF third = new PointF(size.getWidth(), radius);
                    PointF fourth = new PointF(0.0f, radius);
                    quad = new Quad(first, second, third, fourth);
                }
                return quad;
            }
        }
    }

    /**
     * Each segment is an edge shifted by half SHADOW_OFFSET. Kind 4 is the inner bottom edge moved
     * up, 5 the inner right edge moved left, 6 the inner top edge moved down, 7 the right edge of
     * cornerQuadB moved left and 8 the bottom edge of cornerQuadA moved up.
     */
    public final Segment buildLines() {
        switch (this.kind) {
            case 4:
                return new Segment(new PointF(this.shape.innerQuad.bottomLeft.x, this.shape.innerQuad.bottomLeft.y - (ShadowGeometry.SHADOW_OFFSET / 2)), new PointF(this.shape.innerQuad.bottomRight.x, this.shape.innerQuad.bottomRight.y - (ShadowGeometry.SHADOW_OFFSET / 2)));
            case 5:
                return new Segment(new PointF(this.shape.innerQuad.bottomRight.x - (ShadowGeometry.SHADOW_OFFSET / 2), this.shape.innerQuad.bottomRight.y), new PointF(this.shape.innerQuad.topRight.x - (ShadowGeometry.SHADOW_OFFSET / 2), this.shape.innerQuad.topRight.y));
            case 6:
                return new Segment(new PointF(this.shape.innerQuad.topRight.x, this.shape.innerQuad.topRight.y + (ShadowGeometry.SHADOW_OFFSET / 2)), new PointF(this.shape.innerQuad.topLeft.x, this.shape.innerQuad.topLeft.y + (ShadowGeometry.SHADOW_OFFSET / 2)));
            case 7:
                return new Segment(new PointF(this.shape.cornerQuadB.topRight.x - (ShadowGeometry.SHADOW_OFFSET / 2), this.shape.cornerQuadB.topRight.y), new PointF(this.shape.cornerQuadB.bottomRight.x - (ShadowGeometry.SHADOW_OFFSET / 2), this.shape.cornerQuadB.bottomRight.y));
            case 8:
                return new Segment(new PointF(this.shape.cornerQuadA.bottomRight.x, this.shape.cornerQuadA.bottomRight.y - (ShadowGeometry.SHADOW_OFFSET / 2)), new PointF(this.shape.cornerQuadA.bottomLeft.x, this.shape.cornerQuadA.bottomLeft.y - (ShadowGeometry.SHADOW_OFFSET / 2)));
            // Kind 9, and any kind not listed above, gets the inner left edge moved right, running
            // from bottom to top.
            default:
                return new Segment(new PointF(this.shape.innerQuad.bottomLeft.x + (ShadowGeometry.SHADOW_OFFSET / 2), this.shape.innerQuad.bottomLeft.y), new PointF(this.shape.innerQuad.topLeft.x + (ShadowGeometry.SHADOW_OFFSET / 2), this.shape.innerQuad.topLeft.y));
        }
    }
}
