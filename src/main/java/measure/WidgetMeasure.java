/*
 * Turns a constraint widget's sizing rules into Android measure specs, measures its companion
 * view, and reports size and baseline through MeasureInfo. The same type also serves ChainGroup as
 * a per-widget snapshot of solved anchor values. The constructor decides the role: the
 * ConstraintLayout one supplies the layout whose optimization level gates measure reuse and ratio
 * handling, and the ChainGroup one records anchor values and the orientation. measure builds a
 * width and a height spec from the behaviour codes, and may return cached values. Otherwise it
 * measures, clamps to min and max, applies a dimension ratio, and measures again at exact sizes
 * when the result changed.
 */
package measure;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

import solver.Ordinals;
import solver.Solver;
import views.ConstraintParams;
import views.VirtualLayoutView;
import widgets.LayoutWidget;
import widgets.OptimizationFlags;
import widgets.VirtualWidget;
import widgets.WidgetAnchor;
import widgets.WidgetContainer;

public final class WidgetMeasure {
    /**
     * Holds either the ConstraintLayout or the owning ChainGroup, depending on the constructor.
     * measure casts it to ConstraintLayout whenever it reads the optimization level.
     */
    public final Object layout;
    /**
     * Either the root ConstraintLayout or a WeakReference to the snapshotted widget, so a snapshot
     * does not keep the widget reachable.
     */
    public final Object widget;
    /**
     * measure reads these ints as they stand. startMargin plus endMargin is the height padding,
     * topMargin is the width padding, baselineMargin is the parent width spec and measureMode is
     * the parent height spec.
     */
    public int startMargin;
    public int endMargin;
    public int topMargin;
    public int bottomMargin;
    public int baselineMargin;
    public int measureMode;

    public WidgetMeasure(ConstraintLayout constraintLayout, ConstraintLayout root) {
        this.layout = constraintLayout;
        this.widget = root;
    }

    /**
     * True when a view measured under currentSpec already fits newSpec. That holds for identical
     * specs, or for an EXACTLY spec whose size equals the widget's current size after an AT_MOST
     * or UNSPECIFIED pass. Example: AT_MOST 200 then EXACTLY 120 at size 120 gives true; EXACTLY
     * 200 then EXACTLY 120 gives false.
     */
    public static boolean canReuseMeasure(int currentSpec, int newSpec, int newSize) {
        if (currentSpec == newSpec) {
            return true;
        }
        int currentMode = View.MeasureSpec.getMode(currentSpec);
        int newMode = View.MeasureSpec.getMode(newSpec);
        int newSpecSize = View.MeasureSpec.getSize(newSpec);
        return newMode == View.MeasureSpec.EXACTLY && (currentMode == View.MeasureSpec.AT_MOST || currentMode == View.MeasureSpec.UNSPECIFIED) && newSize == newSpecSize;
    }

    public final void measure(LayoutWidget child, MeasureInfo measureInfo) {
        // A null child, a child with no parent or one with no companion view leaves measureInfo
        // untouched.
        if (child == null) {
            return;
        }
        // A gone widget reports a zero size and baseline without measuring the view.
        if (child.visibility == View.GONE) {
            measureInfo.measuredWidth = 0;
            measureInfo.measuredHeight = 0;
            measureInfo.measuredBaseline = 0;
            return;
        }
        if (child.parent == null) {
            return;
        }
        int horizontalBehaviour = measureInfo.horizontalBehaviour;
        int verticalBehaviour = measureInfo.verticalBehaviour;
        int horizontalDimension = measureInfo.horizontalDimension;
        int verticalDimension = measureInfo.verticalDimension;
        int verticalPadding = this.startMargin + this.endMargin;
        int horizontalPadding = this.topMargin;
        View view = (View) child.companionView;
        if (view == null) {
            return;
        }
        // Index 0 gives an EXACTLY spec of the requested dimension, and 1 a wrap-content spec.
        // Index 2 gives a wrap-content spec that strategies 1 and 2 may pin to the widget's
        // current width. Index 3 gives a match-parent spec that also subtracts both horizontal
        // anchor margins, and any other index gives 0, which is UNSPECIFIED with size 0.
        int horizontalIndex = Ordinals.indexOf(horizontalBehaviour);
        WidgetAnchor rightAnchor = child.rightAnchor;
        WidgetAnchor leftAnchor = child.leftAnchor;
        int horizontalSpec;
        if (horizontalIndex == 0) {
            horizontalSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, View.MeasureSpec.EXACTLY);
        } else if (horizontalIndex == 1) {
            horizontalSpec = ViewGroup.getChildMeasureSpec(this.baselineMargin, horizontalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (horizontalIndex == 2) {
            horizontalSpec = ViewGroup.getChildMeasureSpec(this.baselineMargin, horizontalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
            boolean useCurrentWidth = child.matchDefaultWidth == 1;
            int strategy = measureInfo.measureStrategy;
            if (strategy == 1 || strategy == 2) {
                boolean sameHeight = view.getMeasuredHeight() == child.getHeight();
                // Pinning happens under strategy 2, when matchDefaultWidth is not 1, when the
                // view's measured height already equals the widget height, or when the widget is
                // horizontally resolved. So with matchDefaultWidth 1 under strategy 1, the wrap
                // spec survives only if the heights differ and the width is unresolved.
                if (measureInfo.measureStrategy == 2 || !useCurrentWidth || (useCurrentWidth && sameHeight) || child.isHorizontallyResolved()) {
                    horizontalDimension = child.getWidth();
                    horizontalSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, View.MeasureSpec.EXACTLY);
                }
            }
        } else if (horizontalIndex == 3) {
            int margins = leftAnchor != null ? leftAnchor.margin : 0;
            margins = rightAnchor == null ? margins : margins + rightAnchor.margin;
            // Example: a left margin of 8 and a right margin of 16 add 24 to the padding before
            // the match-parent spec is derived.
            horizontalSpec = ViewGroup.getChildMeasureSpec(this.baselineMargin, horizontalPadding + margins, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            horizontalSpec = 0;
        }
        // Height uses the same index scheme, with the top and bottom anchor margins and the
        // width-side checks swapped in.
        int verticalIndex = Ordinals.indexOf(verticalBehaviour);
        int verticalSpec;
        if (verticalIndex == 0) {
            verticalSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, View.MeasureSpec.EXACTLY);
        } else if (verticalIndex == 1) {
            verticalSpec = ViewGroup.getChildMeasureSpec(this.measureMode, verticalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (verticalIndex == 2) {
            verticalSpec = ViewGroup.getChildMeasureSpec(this.measureMode, verticalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
            boolean useCurrentHeight = child.matchDefaultHeight == 1;
            int strategy = measureInfo.measureStrategy;
            if (strategy == 1 || strategy == 2) {
                boolean sameWidth = view.getMeasuredWidth() == child.getWidth();
                if (measureInfo.measureStrategy == 2 || !useCurrentHeight || (useCurrentHeight && sameWidth) || child.isVerticallyResolved()) {
                    verticalDimension = child.getHeight();
                    verticalSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, View.MeasureSpec.EXACTLY);
                }
            }
        } else if (verticalIndex == 3) {
            int margins = child.topAnchor != null ? child.topAnchor.margin : 0;
            margins = child.bottomAnchor == null ? margins : margins + child.bottomAnchor.margin;
            verticalSpec = ViewGroup.getChildMeasureSpec(this.measureMode, verticalPadding + margins, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            verticalSpec = 0;
        }
        WidgetContainer parent = (WidgetContainer) child.parent;
        // Reuse the previous measurement when the cached specs still fit
        if (parent != null && OptimizationFlags.isEnabled(((ConstraintLayout) this.layout).getOptimizationLevel(), 256) && view.getMeasuredWidth() == child.getWidth() && view.getMeasuredWidth() < parent.getWidth() && view.getMeasuredHeight() == child.getHeight() && view.getMeasuredHeight() < parent.getHeight() && view.getBaseline() == child.baselineDistance && !child.hasDependentDimension() && canReuseMeasure(child.lastHorizontalSpec, horizontalSpec, child.getWidth()) && canReuseMeasure(child.lastVerticalSpec, verticalSpec, child.getHeight())) {
            // Reuse needs optimization bit 256 and a view already measured at the widget's size
            // but strictly smaller than the parent on both axes. It also needs a matching
            // baseline, no dependent dimension, and both new specs accepted by canReuseMeasure.
            // This return leaves measuredHasBaseline and measuredNeedsSolverPass as the caller set
            // them.
            measureInfo.measuredWidth = child.getWidth();
            measureInfo.measuredHeight = child.getHeight();
            measureInfo.measuredBaseline = child.baselineDistance;
            return;
        }
        // Behaviour 3 marks a match-constraint side and 1 or 4 a wrap or fixed side. A ratio
        // applies to a match-constraint side only when dimensionRatio is positive.
        boolean horizontalMatchConstraint = horizontalBehaviour == 3;
        boolean verticalMatchConstraint = verticalBehaviour == 3;
        boolean verticalWrapOrFixed = verticalBehaviour == 4 || verticalBehaviour == 1;
        boolean horizontalWrapOrFixed = horizontalBehaviour == 4 || horizontalBehaviour == 1;
        boolean horizontalUsesRatio = horizontalMatchConstraint && child.dimensionRatio > 0.0f;
        boolean verticalUsesRatio = verticalMatchConstraint && child.dimensionRatio > 0.0f;
        ConstraintParams params = (ConstraintParams) view.getLayoutParams();
        int strategy = measureInfo.measureStrategy;
        int width;
        int height;
        int baseline;
        if (strategy != 1 && strategy != 2 && horizontalMatchConstraint && child.matchDefaultWidth == 0 && verticalMatchConstraint && child.matchDefaultHeight == 0) {
            // Both dimensions are left to the solver
            width = 0;
            height = 0;
            baseline = 0;
        } else {
            // Virtual layout views are measured through measureVirtual with their widget. The
            // specs used are stored on the widget so a later call can test them with
            // canReuseMeasure.
            if ((view instanceof VirtualLayoutView) && (child instanceof VirtualWidget)) {
                ((VirtualLayoutView) view).measureVirtual((VirtualWidget) child, horizontalSpec, verticalSpec);
            } else {
                view.measure(horizontalSpec, verticalSpec);
            }
            child.lastHorizontalSpec = horizontalSpec;
            child.lastVerticalSpec = verticalSpec;
            child.measureRequested = false;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            // Bounds apply only when positive, min first and then max, so max wins a conflict:
            // measured 50 with min 80 and max 60 gives 60.
            int minWidth = child.minWidth;
            if (minWidth > 0) {
                width = Math.max(minWidth, measuredWidth);
            } else {
                width = measuredWidth;
            }
            int maxWidth = child.maxWidth;
            if (maxWidth > 0) {
                width = Math.min(maxWidth, width);
            }
            int minHeight = child.minHeight;
            if (minHeight > 0) {
                height = Math.max(minHeight, measuredHeight);
            } else {
                height = measuredHeight;
            }
            int maxHeight = child.maxHeight;
            if (maxHeight > 0) {
                height = Math.min(maxHeight, height);
            }
            // Without optimization bit 1, a match-constraint side follows the other side through
            // the ratio, rounded by adding 0.5 and truncating. Height 101 at ratio 1.5 gives width
            // 152; width 100 gives height 67.
            if (!OptimizationFlags.isEnabled(((ConstraintLayout) this.layout).getOptimizationLevel(), 1)) {
                if (horizontalUsesRatio && verticalWrapOrFixed) {
                    width = (int) ((height * child.dimensionRatio) + 0.5f);
                } else if (verticalUsesRatio && horizontalWrapOrFixed) {
                    height = (int) ((width / child.dimensionRatio) + 0.5f);
                }
            }
            // Only the side whose value changed switches to an EXACTLY spec. This second pass
            // always calls view.measure, and its results replace the clamped values.
            if (measuredWidth != width || measuredHeight != height) {
                if (measuredWidth != width) {
                    horizontalSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                }
                if (measuredHeight != height) {
                    verticalSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                }
                view.measure(horizontalSpec, verticalSpec);
                child.lastHorizontalSpec = horizontalSpec;
                child.lastVerticalSpec = verticalSpec;
                child.measureRequested = false;
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        // A baseline of -1 means the view has none. alwaysHasBaseline forces the flag on but
        // leaves measuredBaseline at -1.
        boolean hasBaseline = baseline != -1;
        // The comparison is against the dimensions the caller requested, not the locally pinned
        // ones, so a pinned size that differs from the request still flags a solver pass.
        measureInfo.measuredNeedsSolverPass = width != measureInfo.horizontalDimension || height != measureInfo.verticalDimension;
        if (params.alwaysHasBaseline) {
            hasBaseline = true;
        }
        // A changed baseline forces a solver pass only when the view actually reports one.
        if (hasBaseline && baseline != -1 && child.baselineDistance != baseline) {
            measureInfo.measuredNeedsSolverPass = true;
        }
        measureInfo.measuredWidth = width;
        measureInfo.measuredHeight = height;
        measureInfo.measuredHasBaseline = hasBaseline;
        measureInfo.measuredBaseline = baseline;
    }

    /**
     * Stores the solver's values for the left, top, right, bottom and baseline anchors in
     * startMargin, endMargin, topMargin, bottomMargin and baselineMargin, in that order, and the
     * orientation in measureMode. The solver must already have run, as measureChain ensures.
     */
    public WidgetMeasure(ChainGroup chainGroup, LayoutWidget widget, Solver solver, int orientation) {
        this.layout = chainGroup;
        this.widget = new WeakReference<>(widget);
        this.startMargin = Solver.getAnchorValue(widget.leftAnchor);
        this.endMargin = Solver.getAnchorValue(widget.topAnchor);
        this.topMargin = Solver.getAnchorValue(widget.rightAnchor);
        this.bottomMargin = Solver.getAnchorValue(widget.bottomAnchor);
        this.baselineMargin = Solver.getAnchorValue(widget.baselineAnchor);
        this.measureMode = orientation;
    }
}
