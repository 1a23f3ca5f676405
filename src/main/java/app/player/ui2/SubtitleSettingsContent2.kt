/*
 * Renders the subtitle settings as a Compose column with a font picker, a delay stepper, sliders,
 * a bold switch and a margin-override option row. Each control reads its current value from a
 * State passed in by the caller and reports changes only through MpvViewModel change methods, so
 * what is shown updates only when the caller's states update. isAss decides which controls appear
 * and whether position and override changes go to the ASS or the SRT setter. Within this function,
 * fontMenuExpanded and showSyncHelp are the only states written directly.
 */
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.LocaleUtils
import app.ui.SmallIconButton
import app.ui.icons.MinusIcon
import app.ui.icons.PlusIcon
import com.ixvivan.hills.R
import player.MpvViewModel
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.SubtitleSettingsContent2(
    isAss: Boolean,
    viewModel: MpvViewModel,
    fontMenuExpanded: MutableState<Boolean>,
    currentFont: State<String>,
    fonts: State<List<String>>,
    subDelay: State<Duration>,
    showSyncHelp: MutableState<Boolean>,
    fontSize: State<Int>,
    subPosAss: State<Int>,
    subPos: State<Int>,
    subBorderSize: State<Int>,
    subShadowOffset: State<Int>,
    subScaleX: State<Double>,
    subBold: State<Boolean>,
    subUseMargins: State<String>,
    srtSubUseMargins: State<String>,
) {
    // Each step moves the delay by 100 ms from the value currently held in subDelay, so a delay of
    // 300 ms becomes 200 ms after one tap.
    fun decreaseSubDelay() {
        viewModel.changeSubDelay(subDelay.value - 100.milliseconds)
    }

    // This mirrors decreaseSubDelay: a delay of -100 ms becomes 0 ms after one tap.
    fun increaseSubDelay() {
        viewModel.changeSubDelay(subDelay.value + 100.milliseconds)
    }

    // Sets the delay back to exactly zero instead of stepping toward it.
    fun resetSubDelay() {
        viewModel.changeSubDelay(Duration.ZERO)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The font picker appears only for ASS subtitles.
        if (isAss) {
            Row(
                modifier = Modifier.padding(16.dp, 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    LocaleUtils.getFormattedString(R.string.subtitleFont, arrayOf(), j1.s_2.of(currentComposer)),
                    style = MaterialTheme.typography.labelLarge,
                )
                Spacer(Modifier.width(16.dp))
                // Clicking the box background and the dropdown's own expand callback both drive
                // fontMenuExpanded. SubtitleFontMenu receives the same state, so they all share
                // one open flag.
                ExposedDropdownMenuBox(
                    expanded = fontMenuExpanded.value,
                    onExpandedChange = { fontMenuExpanded.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.small)
                        .background(MaterialTheme.colorScheme.surfaceContainerHighest, RectangleShape)
                        .clickable { fontMenuExpanded.value = true },
                ) {
                    SubtitleFontMenu(currentFont, fontMenuExpanded, fonts, viewModel)
                }
            }
        }
        // The sync row is always shown, whatever the subtitle format.
        Row(
            modifier = Modifier.padding(16.dp, 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                LocaleUtils.getFormattedString(R.string.subtitleSync, arrayOf(), j1.s_2.of(currentComposer)),
                style = MaterialTheme.typography.labelLarge,
            )
            Spacer(Modifier.width(16.dp))
            // The minus and plus buttons pass function references to the local step helpers. Every
            // tap reads subDelay.value at click time.
            SmallIconButton(MinusIcon, ::decreaseSubDelay)
            // Delay shown in seconds
            Text(
                String.format("%.1fs", subDelay.value.inWholeMilliseconds / 1000.0f),
                modifier = Modifier.widthIn(min = 40.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge,
            )
            SmallIconButton(PlusIcon, ::increaseSubDelay)
            // The weighted spacer pushes the info and reset buttons to the row's end.
            Spacer(Modifier.weight(1.0f))
            // This only raises showSyncHelp. Whatever shows the help reads that flag elsewhere.
            IconButton(
                onClick = { showSyncHelp.value = true },
            ) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
            IconButton(
                onClick = ::resetSubDelay,
            ) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
        // Font size is offered only for ASS subtitles. Its slider values are converted to Int
        // before reaching the view model.
        if (isAss) {
            // Across 1..100, 98 steps leave 100 positions, one unit apart.
            SliderRow(
                label = LocaleUtils.getFormattedString(R.string.subtitleSize, arrayOf(), j1.s_2.of(currentComposer)),
                value = fontSize.value.toString(),
                current = fontSize.value.toFloat(),
                onChange = { viewModel.changeSubFontSize(it.toInt()) },
                range = 1f..100f,
                steps = 98,
            )
        }
        // Both the displayed and the current value come from subPosAss or subPos, depending on
        // isAss, and onChange routes to the matching setter. The three choices must stay in sync.
        // Across 0..150, 149 steps leave 151 whole positions.
        SliderRow(
            label = LocaleUtils.getFormattedString(R.string.subtitlePosition, arrayOf(), j1.s_2.of(currentComposer)),
            value = (if (isAss) subPosAss.value else subPos.value).toString(),
            current = (if (isAss) subPosAss.value else subPos.value).toFloat(),
            onChange = {
                if (isAss) viewModel.changeSubPosAss(it.toInt()) else viewModel.changeSubPos(it.toInt())
            },
            range = 0f..150f,
            steps = 149,
        )
        // Border, shadow, scale and bold are shown only for ASS subtitles. Each is enabled only
        // when playerConfig.isPro is true.
        if (isAss) {
            // Across 0..20, 19 steps give 21 whole sizes. Shadow offset uses the same scale.
            SliderRow(
                label = LocaleUtils.getFormattedString(R.string.subtitleBorder, arrayOf(), j1.s_2.of(currentComposer)),
                value = subBorderSize.value.toString(),
                current = subBorderSize.value.toFloat(),
                onChange = { viewModel.changeSubBorderSize(it.toInt()) },
                range = 0f..20f,
                steps = 19,
                enabled = viewModel.player.playerConfig.isPro,
            )
            SliderRow(
                label = LocaleUtils.getFormattedString(R.string.subtitleShadowOffset, arrayOf(), j1.s_2.of(currentComposer)),
                value = subShadowOffset.value.toString(),
                current = subShadowOffset.value.toFloat(),
                onChange = { viewModel.changeSubShadowOffset(it.toInt()) },
                range = 0f..20f,
                steps = 19,
                enabled = viewModel.player.playerConfig.isPro,
            )
            // Across 0.1..3, 28 steps leave 30 positions, each 0.1 apart. A scale of 1.5 shows as
            // "1.5x". String.format uses the default locale, so the decimal separator can differ
            // by device.
            SliderRow(
                label = LocaleUtils.getFormattedString(R.string.subtitleScale, arrayOf(), j1.s_2.of(currentComposer)),
                value = String.format("%.1fx", subScaleX.value),
                current = subScaleX.value.toFloat(),
                onChange = { viewModel.changeSubScaleX(it.toDouble()) },
                range = 0.1f..3f,
                steps = 28,
                enabled = viewModel.player.playerConfig.isPro,
            )
            SwitchRow(
                label = LocaleUtils.getFormattedString(R.string.bold, arrayOf(), j1.s_2.of(currentComposer)),
                checked = subBold.value,
                onCheckedChange = { viewModel.changeSubBold(it) },
                enabled = viewModel.player.playerConfig.isPro,
            )
        }
        // The override row appears for both formats. Its label and enabled flag are the same
        // either way.
        val label_2 = LocaleUtils.getFormattedString(R.string.forceOverrideASS, arrayOf(), j1.s_2.of(currentComposer))
        // Current mode with its first letter capitalized, or empty when unset
        val value = (if (isAss) subUseMargins.value else srtSubUseMargins.value)
            .takeIf { it.isNotEmpty() }
            ?.replaceFirstChar { it.uppercase(Locale.ROOT) }
            ?: ""
        // selectedItem receives the raw lowercase mode, such as "scale", which matches the first
        // field of a MenuOption. value carries the capitalised form for display. onSelect picks
        // the ASS or SRT setter using the same isAss test as the displayed value.
        OptionRow(
            label = label_2,
            value = value,
            options = listOf(
                MenuOption("no", "No"),
                MenuOption("yes", "Yes"),
                MenuOption("scale", "Scale"),
                MenuOption("force", "Force"),
                MenuOption("strip", "Strip"),
            ),
            selectedItem = if (isAss) subUseMargins.value else srtSubUseMargins.value,
            onSelect = {
                if (isAss) viewModel.changeSubASSOverride(it) else viewModel.changeSrtSubASSOverride(it)
            },
            enabled = viewModel.player.playerConfig.isPro,
        )
    }
}
