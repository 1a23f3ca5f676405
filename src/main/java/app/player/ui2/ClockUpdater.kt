package app.player.ui2

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.MutableState
import app.player.BasePlayerActivity
import kotlinx.coroutines.delay
import java.util.Date

/**
 * Kind 0 updates the text state with the current time every second.
 * Other kinds wait a second and then call setupFullscreenWindow on the activity,
 * unless the flag state is already set.
 */
class ClockUpdater(
    private val context: Context,
    private val timeState: MutableState<Any?>,
    private val kind: Int
) {
    suspend fun run() {
        if (kind == 0) {
            while (true) {
                // The format is fetched on every tick, so a change to the 12/24-hour setting shows
                // within a second.
                val timeFormat = DateFormat.getTimeFormat(context)
                val dateStr = timeFormat.format(Date())
                timeState.value = dateStr
                delay(1000L)
            }
        } else {
            // If the flag is already true, nothing is scheduled; a non-Boolean value throws.
            val isFullscreen = timeState.value as Boolean
            if (isFullscreen) return
            
            // The setup is skipped when the context is not a BasePlayerActivity.
            delay(1000L)
            (context as? BasePlayerActivity)?.setupFullscreenWindow()
        }
    }
}
