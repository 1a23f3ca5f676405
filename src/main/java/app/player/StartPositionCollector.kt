/*
 * Chooses the start position for each Media emitted while an item loads, then hands it to the
 * owner through setMedia.
 */
package app.player

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector as Collector
import com.ixvivan.player.models.IntroSkipMode
import com.ixvivan.player.models.Media
import kotlin.time.Duration
import kotlin.time.DurationUnit

class StartPositionCollector(
    private val resolveStart: Boolean,
    private val owner: BasePlayer
) : Collector<Media> {
    override suspend fun emit(value: Media) {
        // With resolveStart set, an unresolved value is marked resolved, which makes the intro
        // check below skip it.
        var media = if (resolveStart && !value.startPositionResolved) {
            value.copy(startPositionResolved = true)
        } else {
            value
        }
        // Only an unresolved item with no position or position 0 is considered for intro skipping.
        if (!media.startPositionResolved &&
            (media.position == null || media.position == 0)
        ) {
            val introStartPosition = owner.introSkipper.introRange?.first
            Log.d(owner.tag, "introStartPosition: $introStartPosition")
            // An intro that starts at the very beginning is skipped automatically when requested
            if (introStartPosition == Duration.ZERO &&
                owner.introSkipper.introRange?.third == IntroSkipMode.autoSkip
            ) {
                val end = owner.introSkipper.introRange?.second
                // The intro end is cut to whole seconds, so an end at 85.7 s gives position 85. A
                // missing introRange gives a null position.
                media = media.copy(position = end?.toLong(DurationUnit.SECONDS)?.toInt())
            }
        }
        owner.setMedia(media)
    }
}
