/*
 * Builds a Compose panel of subtitle settings: a font dropdown, a sync delay stepper, size and
 * position sliders, a bold switch and, when the player's libass option is on, an ASS override
 * choice. Each control reads its value from a State passed to the constructor and sends changes to
 * PlayerViewModel2 setters rather than writing the state, so a shown value changes only once that
 * state changes. The two MutableState fields are the exception, since the panel flips them itself.
 * Calling the instance composes the whole column.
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.player4.PlayerViewModel2
import app.ui.IconActionButton
import app.ui.LocaleUtils
import com.ixvivan.hills.R
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every State is read through value inside invoke, so a change to any of them recomposes the
 * panel.
 */
class SubtitleSettingsPanel(
    private val model: PlayerViewModel2,
    private val enabled: MutableState<Boolean>,
    private val fontState: State<Any?>,
    private val alignState: State<Any?>,
    private val elapsedState: State<Duration>,
    private val onToggleState: MutableState<Boolean>,
    private val fontSize: State<Number>,
    private val position: State<Number>,
    private val bold: State<Boolean>,
    private val overrideAss: State<String>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = LocaleUtils.getFormattedString(R.string.subtitleFont, arrayOf(), j1.s_2.of(currentComposer)),
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The dropdown is open exactly while enabled is true, and both the menu box
                // callback and the clickable write that same flag.
                ExposedDropdownMenuBox(
                    expanded = enabled.value,
                    onExpandedChange = { enabled.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.small)
                        .background(MaterialTheme.colorScheme.surfaceContainerHighest)
                        .clickable {
                            val cur = enabled.value
                            enabled.value = !cur
                        }
                ) {
                    // The menu gets the same enabled flag it was opened with, along with the font
                    // and alignment states and the model.
                    SubtitleFontMenu(fontState, enabled, alignState, model)
                }
            }

            // Sync section
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = LocaleUtils.getFormattedString(R.string.subtitleSync, arrayOf(), j1.s_2.of(currentComposer)),
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Each tap steps the delay by 100 ms from the value held at click time, so a delay
                // of 0.5s becomes 0.4s, and below zero it goes negative.
                IconActionButton(Icons.Filled.Remove, {
                    model.setSubtitleDelay(elapsedState.value - 100.milliseconds)
                })
                // Whole milliseconds are divided by 1000 and rounded to one decimal, so -300 ms
                // shows as "-0.3s". With no locale given, the decimal separator follows the
                // default locale.
                val elapsedStr = String.format("%.1fs", elapsedState.value.inWholeMilliseconds / 1000.0f)

                Text(
                    text = elapsedStr,
                    modifier = Modifier.widthIn(min = 40.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
                IconActionButton(Icons.Filled.Add, {
                    model.setSubtitleDelay(elapsedState.value + 100.milliseconds)
                })

                // Delay adjustment
                Spacer(modifier = Modifier.weight(1.0f, fill = true))
                // This only flips onToggleState. Whatever the flag drives is read elsewhere.
                IconButton(
                    onClick = {
                        val cur = onToggleState.value
                        onToggleState.value = !cur
                    }
                ) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
                // This asks the model to adjust the delay by 1, and the result comes back to the
                // label through elapsedState.
                IconButton(
                    onClick = {
                        model.adjustDelay(1)
                    }
                ) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
            // toInt truncates any fractional size, so 24.7 is shown and passed to the slider as
            // 24.
            val fontSz = fontSize.value.toInt()
            val fontLabel = LocaleUtils.getFormattedString(R.string.subtitleSize, arrayOf(), j1.s_2.of(currentComposer))
            // A range of 1 to 100 with 98 steps gives a spacing of (100 − 1) / (98 + 1) = 1, so
            // each stop is a whole size. The float from the slider is truncated with toInt before
            // it reaches setSubtitleSize.
            SliderRow(
                label = fontLabel,
                value = fontSz.toString(),
                sliderValue = fontSz.toFloat(),
                onValueChange = { model.setSubtitleSize(it.toInt()) },
                range = 1.0f..100.0f,
                steps = 98
            )

            // Subtitle position
            val posVal = position.value.toInt()
            val posLabel = LocaleUtils.getFormattedString(R.string.subtitlePosition, arrayOf(), j1.s_2.of(currentComposer))
            // A range of 0 to 100 with 99 steps gives stops spaced (100 − 0) / (99 + 1) = 1 apart,
            // so there are 101 whole positions in all.
            SliderRow(
                label = posLabel,
                value = posVal.toString(),
                sliderValue = posVal.toFloat(),
                onValueChange = { model.setSubtitlePosition(it.toInt()) },
                range = 0.0f..100.0f,
                steps = 99
            )

            // Bold toggle
            val boldVal = bold.value
            val boldLabel = LocaleUtils.getFormattedString(R.string.bold, arrayOf(), j1.s_2.of(currentComposer))
            // The switch shows bold.value and sends each toggle to the model, so it flips only
            // after the model updates that state.
            SwitchRow(
                label = boldLabel,
                checked = boldVal,
                onCheckedChange = { model.setSubtitleBold(it) }
            )

            // ASS override
            if (model.player.enableExoLibass) {
                // This row is composed only while model.player.enableExoLibass is true. Otherwise
                // the column ends after the bold switch.
                val assLabel = LocaleUtils.getFormattedString(R.string.forceOverrideASS, arrayOf(), j1.s_2.of(currentComposer))
                val assVal = overrideAss.value
                // Shown with its first letter capitalized
                val assDisplay = when {
                    // Only the first character is uppercased, with root locale rules, so "scale"
                    // shows as "Scale", the same as its option label. An empty value stays empty,
                    // which avoids indexing into an empty string.
                    assVal.length > 0 -> {
                        val first = assVal[0]
                        val firstUpper = first.toString().uppercase(Locale.ROOT)
                        firstUpper + assVal.substring(1)
                    }
                    else -> ""
                }
                val assOptions = listOf(
                    MenuOption("no", "No"),
                    MenuOption("yes", "Yes"),
                    MenuOption("scale", "Scale")
                )
                // The display text is capitalized, but selection uses the raw lowercase value,
                // which matches the option keys "no", "yes" and "scale". The chosen key goes to
                // setForceOverrideAss.
                OptionRow(
                    label = assLabel,
                    value = assDisplay,
                    options = assOptions,
                    selected = overrideAss.value,
                    onSelect = { model.setForceOverrideAss(it) }
                )
            }
        }
    }
}
