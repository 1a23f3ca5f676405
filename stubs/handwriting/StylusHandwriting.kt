// Plain stand-in for Compose foundation's stylus-handwriting support flag (internal there) under the name
// androidx.lifecycle.l0_2 gives it: supported from API 34.
package handwriting

object StylusHandwriting {
    val isSupported: Boolean get() = android.os.Build.VERSION.SDK_INT >= 34
}
