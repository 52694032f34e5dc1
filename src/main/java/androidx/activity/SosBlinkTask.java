package androidx.activity;

import com.braroren.flashlightapp.MainActivity;

/**
 * The SOS blink step (kind 16): the torch goes the other way, and blinkLight posts the next step.
 */
public final class SosBlinkTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public SosBlinkTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.blinkLight(!activity.getBlinkState());
    }
}
