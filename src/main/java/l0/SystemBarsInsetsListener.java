package l0;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The screens' insets listener (kind 17 colour wheel, 18 main, 19 settings): pads the view by the
 * system bars, since the screens draw behind them.
 */
public final class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Activity activity;

    public SystemBarsInsetsListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
