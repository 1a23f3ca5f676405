// Stand-in for FirebaseApp under the name the decompiled sources give it (Firebase is not among the
// dependencies): what Firebase Sessions' session-start event (app.playback2.ResumableTask kind 2) reads.
package appcore

import android.content.Context

abstract class HostApp {
    abstract val applicationContext: Context
    /** The Firebase application id of the app's options. */
    abstract val applicationId: String
}
