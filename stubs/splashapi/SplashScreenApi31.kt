// Adapter, not core-splashscreen itself: SplashScreen's API 31 Impl as R8 left it in MainActivity.
// The real SplashScreen chooses its API 31 path itself.
package splashapi

import android.app.Activity
import splash.SplashScreenCompat

class SplashScreenApi31(activity: Activity) : SplashScreenCompat(activity)
