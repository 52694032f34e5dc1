// Stand-in for the constraint solver's container widget: a widget that counts the chains in it.
package widgets;

public class WidgetContainer extends LayoutWidget {
    public int horizontalChainCount;
    public int verticalChainCount;
}
