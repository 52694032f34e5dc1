// Stand-in for the constraint layout's virtual layout view, which measures itself for its widget.
package views;

import android.content.Context;
import android.view.View;

import widgets.VirtualWidget;

public class VirtualLayoutView extends View {
    public VirtualLayoutView(Context context) {
        super(context);
    }

    public void measureVirtual(VirtualWidget widget, int widthSpec, int heightSpec) {
        measure(widthSpec, heightSpec);
    }
}
