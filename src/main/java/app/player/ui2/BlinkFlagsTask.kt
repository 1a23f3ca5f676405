package app.player.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Kind 0 sets one of two flags for a second depending on the counter's sign.
 * Other kinds set the flag while either of the other states is true, else clear it after a second.
 */
class BlinkFlagsTask(
    private val counter: MutableState<Any?>,
    private val alternateFlag: MutableState<Boolean>,
    private val flag: MutableState<Boolean>,
    private val kind: Int
) {
    suspend fun run() {
        if (kind == 0) {
            // A negative value shows flag and a positive one shows alternateFlag, each for one
            // second, with the other cleared first; zero clears both.
            val fastForward = (counter.value as Number).toInt()
            when {
                fastForward < 0 -> {
                    alternateFlag.value = false
                    flag.value = true
                    delay(1000L)
                    flag.value = false
                }
                fastForward > 0 -> {
                    flag.value = false
                    alternateFlag.value = true
                    delay(1000L)
                    alternateFlag.value = false
                }
                else -> {
                    flag.value = false
                    alternateFlag.value = false
                }
            }
        } else {
            // While either state is true, flag stays set; clearing waits one second, so it lingers
            // briefly.
            if (counter.value as Boolean || alternateFlag.value) {
                flag.value = true
            } else {
                delay(1000L)
                flag.value = false
            }
        }
    }
}
