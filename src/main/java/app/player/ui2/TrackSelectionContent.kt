/*
 * Renders a subtitle track picker as a vertical list. It shows one row per track from tracksState,
 * then a fixed add-subtitle row, then a search-subtitle row gated on the player config's isPro
 * flag. The instance is built with its dependencies and then called as a composable through
 * invoke. invoke reads tracksState.value, so a new list recomposes the rows. Each track row takes
 * its enabled, checked and highlighted state from the track's selected and secondarySelected flags
 * together with useSecondarySelection, and a click hands the track either to the view model's
 * player or to TrackSelectAction.
 */
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixvivan.hills.R
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.MpvTrack
import app.ui.LocaleUtils
import androidx.compose.runtime.currentComposer
import player.MpvViewModel

/**
 * useSecondarySelection decides which of a track's two flags counts as this list's own choice:
 * true reads selected, false reads secondarySelected.
 */
class TrackSelectionContent(
    private val billingViewModel: MpvViewModel,
    private val navigator: d.r,
    private val tracksState: State<List<BaseTrack>>,
    private val useSecondarySelection: Boolean,
    private val onTrackClick: () -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Every element must be an MpvTrack, because any other BaseTrack makes this cast throw
            // during composition.
            val tracks = tracksState.value.map { it as MpvTrack }
            for (track in tracks) {
                val checked1 = track.selected
                val checked2 = track.secondarySelected
                val checkedItem = if (useSecondarySelection) checked1 else checked2
                // A track already chosen in the other slot is disabled, so one track cannot fill
                // both slots, while the id -1 row stays enabled in every case. Example: with
                // useSecondarySelection true and a track whose selected is false and
                // secondarySelected is true, enabled is false.
                val enabled = track.id == -1 || (useSecondarySelection && !checked2) || (!useSecondarySelection && !checked1)
                // Real tracks show a check when chosen in either slot, but the id -1 row shows one
                // only for this list's own flag. In the example, checked is true and checkedItem
                // is false, so the row shows a check without the highlight.
                val checked = (track.id == -1 && checkedItem) || (track.id != -1 && (checked1 || checked2))
                // A click makes the row's track the primary subtitle (useSecondarySelection, which
                // TrackListLambda sets for the primary panel) or the secondary one (TrackSelectAction), then closes.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            enabled = enabled,
                        ) { if (useSecondarySelection) { billingViewModel.player.onTrackSelected(track); onTrackClick() } else TrackSelectAction(true, billingViewModel, track, onTrackClick).a() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only this list's own choice gets the primary color. Other rows use the
                    // ambient content color, at half alpha when disabled, so the example row draws
                    // a dimmed check. Title and subtitle reuse this color.
                    val color = if (checkedItem) MaterialTheme.colorScheme.primary else LocalContentColor.current.copy(alpha = if (enabled) 1f else 0.5f)
                    Icon(
                        imageVector = if (checked) Icons.Filled.Check else Icons.Filled.Circle,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = color,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        // Falls back to the platform context when no app context is provided
                        val context = LocaleUtils.LocalContext.real.current as android.content.Context? ?: LocalContext.current
                        val title = track.getDisplayTitle(context)
                        Text(
                            text = title,
                            color = color,
                            style = MaterialTheme.typography.labelLarge.copy(
                                fontWeight = if (checkedItem) FontWeight.Bold else null,
                            ),
                        )
                        // A track with no subtitle renders its title alone.
                        val subtitle = track.getDisplaySubtitle()
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                color = color,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontWeight = if (checkedItem) FontWeight.Bold else null,
                                ),
                            )
                        }
                    }
                }
            }
            // This row has no enabled condition, so it always accepts taps. Because clickable
            // comes before padding, the ripple and touch area include the 16dp padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                    ) { PlaybackAdjustAction(billingViewModel, navigator).a() }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Circle,
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The label is looked up through LocaleUtils with an empty argument array.
                Text(
                    text = LocaleUtils.getFormattedString(R.string.addSubtitle, arrayOf(), j1.s_2.of(currentComposer)),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // Both the click and the full opacity depend on isPro, so without it the row is dimmed
            // to half alpha and ignores taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        enabled = billingViewModel.playerConfig.isPro,
                    ) { StateFlowCollector(billingViewModel, 0).a() }
                    .padding(16.dp)
                    .alpha(if (billingViewModel.playerConfig.isPro) 1f else 0.5f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = LocaleUtils.getFormattedString(R.string.searchSubtitle, arrayOf(), j1.s_2.of(currentComposer)),
                    style = MaterialTheme.typography.labelLarge,
                )
                // The badge shows exactly when the row above is disabled.
                if (!billingViewModel.playerConfig.isPro) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // Clipping to a 100 percent corner radius before drawing the background turns
                    // the badge into a pill, and the RectangleShape background is cut to that
                    // clip.
                    Text(
                        text = "Pro",
                        modifier = Modifier
                            .clip(RoundedCornerShape(100))
                            .background(MaterialTheme.colorScheme.primary, RectangleShape)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = MaterialTheme.colorScheme.onPrimary,
                        ),
                    )
                }
            }
        }
    }
}
