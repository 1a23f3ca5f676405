package handlers

import androidx.media3.exoplayer.video.h0_2
import dispatch.DispatchContext
import frames.Frame

/** Stand-in for one handler of a frame dispatch table. */
fun interface FrameHandler {
    fun handle(frame: Frame, index: Int, target: h0_2, flag: Boolean, context: DispatchContext): Boolean
}
