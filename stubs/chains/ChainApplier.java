// Stand-in for the constraint solver's chain step: it lines the chain's widgets up one after
// another from the container's start, along the orientation (0 horizontal, 1 vertical).
package chains;

import java.util.List;

import solver.Solver;
import widgets.LayoutWidget;
import widgets.WidgetContainer;

public final class ChainApplier {
    private ChainApplier() {
    }

    public static void apply(WidgetContainer container, Solver solver, List widgets, int orientation) {
        int position = orientation == 0 ? container.x : container.y;
        for (Object item : widgets) {
            LayoutWidget widget = (LayoutWidget) item;
            if (orientation == 0) {
                widget.x = position;
                position += widget.width;
            } else {
                widget.y = position;
                position += widget.height;
            }
        }
    }
}
