package platform

import android.content.Context

/** Stand-in for FirebaseApp (not in the build's dependencies): its name and context. */
class PlatformApp(@JvmField val name: String, @JvmField val applicationContext: Context)
