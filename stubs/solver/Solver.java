// Stand-in for the constraint solver: it solves the anchors handed to it in one pass. A connected
// anchor takes its target's value plus its margin; an unconnected start anchor takes the widget's
// position, an end anchor start plus size, a baseline top plus the baseline distance.
package solver;

import java.util.ArrayList;

import widgets.LayoutWidget;
import widgets.WidgetAnchor;

public final class Solver {
    private final ArrayList<WidgetAnchor> anchors = new ArrayList<>();

    public void add(WidgetAnchor anchor) {
        anchors.add(anchor);
    }

    public void solve() {
        for (WidgetAnchor anchor : anchors) {
            anchor.value = valueOf(anchor);
        }
    }

    private static int valueOf(WidgetAnchor anchor) {
        if (anchor.target != null) {
            return valueOf(anchor.target) + anchor.margin;
        }
        LayoutWidget widget = anchor.owner;
        switch (anchor.side) {
            case WidgetAnchor.LEFT:
                return widget.x;
            case WidgetAnchor.TOP:
                return widget.y;
            case WidgetAnchor.RIGHT:
                return valueOf(widget.leftAnchor) + widget.width;
            case WidgetAnchor.BOTTOM:
                return valueOf(widget.topAnchor) + widget.height;
            default:
                return valueOf(widget.topAnchor) + widget.baselineDistance;
        }
    }

    /** Forgets the anchors and their values. */
    public void reset() {
        for (WidgetAnchor anchor : anchors) {
            anchor.value = 0;
        }
        anchors.clear();
    }

    public static int getAnchorValue(WidgetAnchor anchor) {
        return anchor.value;
    }
}
