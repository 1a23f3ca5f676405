/*
 * Zero-argument provider whose result depends on mode. Mode 0 creates the activity's view model,
 * and mode 1 builds a WindowInsetsControllerCompat for the activity's window and decor view. Mode
 * 2 reports whether picture-in-picture is available. Any other mode launches PipModeCoroutine in
 * the scope from androidx.lifecycle.t0_2.f and returns a unit value.
 */
package app.player;

import android.app.Activity;
import android.os.Build;

import androidx.core.view.WindowInsetsControllerCompat;

public final class PlayerProvider implements sk.a_2 {
    public final int mode;
    public final BasePlayerActivity activity;

    public PlayerProvider(BasePlayerActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return this.activity.createViewModel();
            case 1:
                Activity activity = this.activity;
                return new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
            case 2:
                // The SDK 26 check runs first, so the feature lookup happens only on versions that
                // pass it; both conditions must hold for true.
                return Build.VERSION.SDK_INT >= 26 && this.activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
            default:
                BasePlayerActivity basePlayerActivity = this.activity;
                nn.w_2.u(androidx.lifecycle.t0_2.f(basePlayerActivity), null, new PipModeCoroutine(basePlayerActivity, null, 1), 3);
                return fk.c0_2.a;
        }
    }
}
