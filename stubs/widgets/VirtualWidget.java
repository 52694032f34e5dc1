// Stand-in for the constraint solver's virtual widget, one that lays out other widgets.
package widgets;

public class VirtualWidget extends LayoutWidget {
}
