// Stand-in for the constraint solver's anchor: one side of a widget, with a margin, an optional
// target anchor it is connected to, and the value the solver gives it.
package widgets;

public final class WidgetAnchor {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;
    public static final int BASELINE = 4;
    public final LayoutWidget owner;
    public final int side;
    public int margin;
    public WidgetAnchor target;
    public int value;

    public WidgetAnchor(LayoutWidget owner, int side) {
        this.owner = owner;
        this.side = side;
    }
}
