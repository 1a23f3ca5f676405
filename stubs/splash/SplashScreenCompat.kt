// Adapter, not core-splashscreen itself: androidx.core.splashscreen's SplashScreen as R8 left it in
// MainActivity (its pre-API-31 Impl). It hands on to the real SplashScreen, which picks its own Impl.
package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

open class SplashScreenCompat(val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    /** SplashScreen.installSplashScreen(activity) */
    fun install() {
        splashScreen = activity.installSplashScreen()
    }

    /** SplashScreen.setKeepOnScreenCondition */
    fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        checkNotNull(splashScreen) { "install() first" }.setKeepOnScreenCondition(condition)
    }
}
