/*
 * Groups layout widgets into a chain along one orientation, merges groups into the group their
 * headIndex points at, and measures a chain with a solver. linkChains runs against a shared list
 * of groups and calls mergeChain, which copies this group's widgets into the target and retags
 * their group id. Empty groups remove themselves from that list. measureChain loads the container
 * and its widgets into the solver, solves, snapshots each widget into a WidgetMeasure and returns
 * the container's span.
 */
package measure;

import java.util.ArrayList;
import java.util.Iterator;

import chains.ChainApplier;
import solver.Solver;
import widgets.LayoutWidget;
import widgets.WidgetAnchor;
import widgets.WidgetContainer;

public final class ChainGroup {
    public static int instanceCount = 0;
    public ArrayList widgets;
    public int orientation;
    public ArrayList measures;
    public int headIndex;
    public int index;

    /**
     * A headIndex of -1 means there is no target. Targets match by their index field, so every
     * group in the list with that index receives this group's widgets.
     */
    public final void linkChains(ArrayList groups) {
        int size = this.widgets.size();
        int head = this.headIndex;
        if (head != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                ChainGroup chainGroup = (ChainGroup) groups.get(i);
                if (head == chainGroup.index) {
                    mergeChain(this.orientation, chainGroup);
                }
            }
        }
        // Size is read before merging, and merging never shrinks this list, so only a group that
        // was already empty removes itself.
        if (size == 0) {
            groups.remove(this);
        }
    }

    /**
     * Orientation 0 applies horizontal chains and reads the left and right anchors. Any other
     * value reads top and bottom, but chains are applied only for 1.
     */
    public final int measureChain(Solver solver, int orientation) {
        ArrayList list = this.widgets;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        WidgetContainer container = (WidgetContainer) ((LayoutWidget) list.get(0)).parent;
        solver.reset();
        container.addToSolver(solver, false);
        for (int i = 0; i < list.size(); i++) {
            ((LayoutWidget) list.get(i)).addToSolver(solver, false);
        }
        if (orientation == 0 && container.horizontalChainCount > 0) {
            ChainApplier.apply(container, solver, list, 0);
        }
        if (orientation == 1 && container.verticalChainCount > 0) {
            ChainApplier.apply(container, solver, list, 1);
        }
        // A failed solve is printed and ignored, so the measures and the returned span still use
        // whatever values the solver now holds.
        try {
            solver.solve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measures = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            this.measures.add(new WidgetMeasure(this, (LayoutWidget) list.get(i), solver, orientation));
        }
        WidgetAnchor startAnchor = orientation == 0 ? container.leftAnchor : container.topAnchor;
        WidgetAnchor endAnchor = orientation == 0 ? container.rightAnchor : container.bottomAnchor;
        int startValue = Solver.getAnchorValue(startAnchor);
        int endValue = Solver.getAnchorValue(endAnchor);
        // The anchor values must be read before this reset, which leaves the solver cleared for
        // its next use. Example: left 0 and right 320 return 320.
        solver.reset();
        return endValue - startValue;
    }

    /**
     * Widgets already in the target are not added twice, but every widget still gets the target
     * index. Orientation 0 sets horizontalGroupId; any other value sets verticalGroupId.
     */
    public final void mergeChain(int orientation, ChainGroup chainGroup) {
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            LayoutWidget widget = (LayoutWidget) it.next();
            ArrayList targetWidgets = chainGroup.widgets;
            if (!targetWidgets.contains(widget)) {
                targetWidgets.add(widget);
            }
            int targetIndex = chainGroup.index;
            if (orientation == 0) {
                widget.horizontalGroupId = targetIndex;
            } else {
                widget.verticalGroupId = targetIndex;
            }
        }
        this.headIndex = chainGroup.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int kind = this.orientation;
        String text = sb.append(kind == 0 ? "Horizontal" : kind == 1 ? "Vertical" : kind == 2 ? "Both" : "Unknown")
                .append(" [").append(this.index).append("] <").toString();
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            text = text + " " + ((LayoutWidget) it.next()).debugName;
        }
        return text + " >";
    }
}
