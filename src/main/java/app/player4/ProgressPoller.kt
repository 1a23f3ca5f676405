/*
 * Runs one of two polling loops, chosen by variant, inside the calling coroutine until scope stops
 * being active. Variant 0 reads position, duration and buffered position from the session's
 * ExoPlayer every 125 ms and passes them, in that order, to three session setters. Any other
 * variant turns the bytes counted by the session's bandwidth listener into a rate once a second
 * and writes it to state.downloadSpeed.
 */
package app.player4

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class ProgressPoller(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val player: ExoPlayerSession
) {
    suspend fun run() {
        /**
         * Runs the progress polling loop.
         * Periodically updates the playback state with the latest progress information from the player.
         */
        if (variant == 0) {
            while (scope.isActive) {
                val position: Duration
                val duration: Duration
                val buffered: Duration
                // Only a player with a known duration that is not idle reports progress
                if ((player.exoPlayer?.duration ?: 0L) > 0L && player.exoPlayer?.playbackState != 1) {
                    position = player.exoPlayer?.currentPosition?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                    duration = player.exoPlayer?.duration?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                    buffered = player.exoPlayer?.bufferedPosition?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                } else {
                    position = Duration.ZERO
                    duration = Duration.ZERO
                    buffered = Duration.ZERO
                }
                // Zeros are published as well, so a player that stops or goes idle resets these
                // values.
                player.setSeekIntervalSeconds(position)
                player.setSkipBackwardSeconds(duration)
                player.setSkipForwardSeconds(buffered)

                delay(125L)
            }

        } else {
            // Measure the transfer rate in bytes per second since the last sample
            while (scope.isActive) {
                val meter = player.bandwidthListener
                val now = SystemClock.elapsedRealtime()
                // Trace: 500000 bytes over 250 ms gives 500000 * 1000 / 250 = 2000000 bytes per
                // second.
                val elapsed = now - meter.transferStartTimeMs
                val bytesPerSecond: Long
                if (elapsed <= 0L) {
                    bytesPerSecond = 0L
                } else {
                    bytesPerSecond = meter.bytesTransferredTotal * 1000 / elapsed
                    // The counters are reset only when a rate was computed, so bytes counted
                    // during a zero or negative interval carry over to the next sample.
                    meter.bytesTransferredTotal = 0L
                    meter.transferStartTimeMs = now
                }
                player.state.downloadSpeed.update { bytesPerSecond }

                delay(1000L)
            }
        }
    }
}
