// Stand-in for the constraint solver's widget that measure/ works against: a box with a position,
// a size, size limits and five anchors. A full solver would outgrow its callers.
package widgets;

import solver.Solver;

public class LayoutWidget {
    public LayoutWidget parent;
    public Object companionView;
    public String debugName;
    public int visibility;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public float dimensionRatio;
    public int matchDefaultWidth;
    public int matchDefaultHeight;
    public int baselineDistance;
    public int lastHorizontalSpec;
    public int lastVerticalSpec;
    public boolean measureRequested;
    public int horizontalGroupId = -1;
    public int verticalGroupId = -1;
    public final WidgetAnchor leftAnchor = new WidgetAnchor(this, WidgetAnchor.LEFT);
    public final WidgetAnchor topAnchor = new WidgetAnchor(this, WidgetAnchor.TOP);
    public final WidgetAnchor rightAnchor = new WidgetAnchor(this, WidgetAnchor.RIGHT);
    public final WidgetAnchor bottomAnchor = new WidgetAnchor(this, WidgetAnchor.BOTTOM);
    public final WidgetAnchor baselineAnchor = new WidgetAnchor(this, WidgetAnchor.BASELINE);

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Both horizontal anchors are connected, so the solver fixes the width. */
    public boolean isHorizontallyResolved() {
        return leftAnchor.target != null && rightAnchor.target != null;
    }

    /** Both vertical anchors are connected, so the solver fixes the height. */
    public boolean isVerticallyResolved() {
        return topAnchor.target != null && bottomAnchor.target != null;
    }

    /** A ratio ties one dimension to the other. */
    public boolean hasDependentDimension() {
        return dimensionRatio > 0.0f;
    }

    public void addToSolver(Solver solver, boolean optimize) {
        solver.add(leftAnchor);
        solver.add(topAnchor);
        solver.add(rightAnchor);
        solver.add(bottomAnchor);
        solver.add(baselineAnchor);
    }
}
