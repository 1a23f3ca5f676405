package w4;

import androidx.core.splashscreen.SplashScreen;

/** Adapter, not core-splashscreen itself: SplashScreen.KeepOnScreenCondition under R8's name `w4.c_2`. */
public interface c_2 extends SplashScreen.KeepOnScreenCondition {
    /** shouldKeepOnScreen */
    boolean h();

    @Override
    default boolean shouldKeepOnScreen() {
        return h();
    }
}
