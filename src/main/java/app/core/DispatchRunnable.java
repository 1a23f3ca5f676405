package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * R8-merged runnables of the player screen, posted to the main thread. Kind 21 shows the text as a
 * short toast (PlayerEventCollector's ShowToast and ShowFormattedToast markers).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                Toast.makeText((Context) this.target, (CharSequence) this.arg, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
