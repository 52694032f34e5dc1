/*
 * Tests ChainGroup, which gathers the widgets of one chain under an index and an orientation (0
 * horizontal, 1 vertical, 2 both). Linking moves a group's widgets into the group its headIndex
 * names and stamps each with that index as its group id for the orientation. Measuring places the
 * chain inside its container through a Solver and returns the container's extent. The helpers
 * build bare widgets, and groups with headIndex -1.
 */
package measure;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import solver.Solver;
import widgets.LayoutWidget;
import widgets.WidgetContainer;

public class ChainGroupTest {
    private static LayoutWidget widget(String name, WidgetContainer parent, int width, int height) {
        LayoutWidget widget = new LayoutWidget();
        widget.debugName = name;
        widget.parent = parent;
        widget.width = width;
        widget.height = height;
        return widget;
    }

    private static ChainGroup group(int index, int orientation, LayoutWidget... widgets) {
        ChainGroup group = new ChainGroup();
        group.index = index;
        group.orientation = orientation;
        group.headIndex = -1;
        // Copied into a mutable list so linking can append to it.
        group.widgets = new ArrayList(Arrays.asList(widgets));
        return group;
    }

    @Test
    public void linkingMergesIntoTheHeadGroupAndDropsEmptyGroups() {
        LayoutWidget a = widget("a", null, 0, 0);
        LayoutWidget b = widget("b", null, 0, 0);
        LayoutWidget c = widget("c", null, 0, 0);
        ChainGroup tail = group(1, 1, a, b);
        ChainGroup head = group(2, 1, b, c);
        ChainGroup empty = group(3, 1);
        // Points tail at the group with index 2, so linking tail merges into head.
        tail.headIndex = 2;
        ArrayList groups = new ArrayList(Arrays.asList(tail, head, empty));
        tail.linkChains(groups);
        empty.linkChains(groups);
        // b is already in head and is not added twice; a, only in tail, is appended at the end.
        assertEquals(Arrays.asList(b, c, a), head.widgets);
        // Orientation 1 sets the vertical id to the head's index 2 and leaves the horizontal id at
        // -1.
        assertEquals(2, a.verticalGroupId);
        assertEquals(-1, a.horizontalGroupId);
        // tail stays in the list; empty, which has no widgets, is removed when it links.
        assertEquals(Arrays.asList(tail, head), groups);
        // With orientation 0, merging sets c's horizontal id to head's index.
        group(5, 0, c).mergeChain(0, head);
        assertEquals(2, c.horizontalGroupId);
    }

    @Test
    public void measuringAChainGivesTheContainersExtentAndEachWidgetsPlace() {
        WidgetContainer container = new WidgetContainer();
        container.width = 320;
        container.height = 200;
        container.horizontalChainCount = 1;
        LayoutWidget first = widget("first", container, 100, 40);
        LayoutWidget second = widget("second", container, 50, 30);
        ChainGroup chain = group(0, 0, first, second);
        Solver solver = new Solver();
        // Orientation 0 returns the container's 320 width.
        assertEquals(320, chain.measureChain(solver, 0));
        WidgetMeasure placed = (WidgetMeasure) chain.measures.get(1);
        // Widgets go end to end from the container's start at 0: second's entry records 100, where
        // first's width ends, and 150 = 100 + 50, where its own ends.
        assertEquals(100, placed.startMargin);
        assertEquals(150, placed.topMargin);
        // Although second was placed at 100, its left anchor reads 0 once measuring returns.
        assertEquals(0, Solver.getAnchorValue(second.leftAnchor));
        assertEquals(200, chain.measureChain(solver, 1));
        // An empty group measures as 0.
        assertEquals(0, group(1, 0).measureChain(solver, 0));
    }

    @Test
    public void printsOrientationIndexAndWidgets() {
        // Each widget's debug name is followed by a space inside < >, so an empty group prints "<
        // >".
        assertEquals("Horizontal [3] < a b >", group(3, 0, widget("a", null, 0, 0), widget("b", null, 0, 0)).toString());
        assertEquals("Vertical [1] < >", group(1, 1).toString());
        assertEquals("Both [1] < >", group(1, 2).toString());
        // Any orientation other than 0, 1 or 2 prints as Unknown.
        assertEquals("Unknown [1] < >", group(1, 7).toString());
    }
}
