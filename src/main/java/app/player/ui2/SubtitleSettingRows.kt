package app.player.ui2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import app.player4.PlayerViewModel2
import player.MpvViewModel
import kotlin.time.Duration

// The rows of the subtitle settings panels (SubtitleSettingsPanel, SubtitleSettingsContent2), with the parameter
// names those panels use, drawn by SubtitleUiKt's SliderRow, SwitchRow and OptionRow.

private fun <T> callback(block: (T) -> Unit): sk.k_2 = object : sk.k_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        block(p1 as T)
        return Unit
    }
}

/** A slider setting (the Exo panel's names). */
@Composable
fun SliderRow(
    label: String, value: String, sliderValue: Float, onValueChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>, steps: Int,
) {
    SubtitleUiKt.SliderRow(true, label, value, sliderValue, callback(onValueChange), range, steps,
        j1.s_2.of(currentComposer), 0, 0)
}

/** A slider setting (the mpv panel's names); a disabled row is dimmed. */
@Composable
fun SliderRow(
    label: String, value: String, current: Float, onChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>, steps: Int, enabled: Boolean = true,
) {
    SubtitleUiKt.SliderRow(enabled, label, value, current, callback(onChange), range, steps,
        j1.s_2.of(currentComposer), 0, 0)
}

/** A switch setting. */
@Composable
fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) {
    SubtitleUiKt.SwitchRow(enabled, label, checked, callback(onCheckedChange), j1.s_2.of(currentComposer), 0, 0)
}

/** A setting chosen from a menu (the Exo panel's names). */
@Composable
fun OptionRow(label: String, value: String, options: List<MenuOption>, selected: String, onSelect: (String) -> Unit) {
    SubtitleUiKt.OptionRow(true, label, value, options, selected, callback(onSelect), j1.s_2.of(currentComposer), 0, 0)
}

/** A setting chosen from a menu (the mpv panel's names); a disabled row is dimmed. */
@Composable
fun OptionRow(
    label: String, value: String, options: List<MenuOption>, selectedItem: String, onSelect: (String) -> Unit,
    enabled: Boolean = true,
) {
    SubtitleUiKt.OptionRow(enabled, label, value, options, selectedItem, callback(onSelect),
        j1.s_2.of(currentComposer), 0, 0)
}

/** The subtitle font field and its menu of fonts; choosing one sets it on the player and closes the menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.SubtitleFontMenu(
    font: State<*>, expanded: MutableState<Boolean>, fonts: State<*>, viewModel: PlayerViewModel,
) {
    Text(
        font.value as? String ?: "",
        Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).padding(horizontal = 12.dp, vertical = 8.dp),
    )
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        for (name in fonts.value as? List<*> ?: emptyList<Any?>()) {
            DropdownMenuItem(
                text = { Text(name.toString()) },
                onClick = {
                    viewModel.player.getPlayer().setSubtitleFont(name.toString())
                    expanded.value = false
                },
            )
        }
    }
}

// The settings panels' setters, through the app's own callbacks of those settings: SubtitleViewBinder (Exo, kinds 1-5)
// and SubtitleSettingsListener / SubtitleSettingsCallback (mpv).

fun PlayerViewModel2.setSubtitleDelay(delay: Duration) { SubtitleViewBinder(this, 1).invoke(delay) }
fun PlayerViewModel2.setSubtitleSize(size: Int) { SubtitleViewBinder(this, 2).invoke(size.toFloat()) }
fun PlayerViewModel2.setSubtitlePosition(position: Int) { SubtitleViewBinder(this, 3).invoke(position.toFloat()) }
fun PlayerViewModel2.setSubtitleBold(bold: Boolean) { SubtitleViewBinder(this, 4).invoke(bold) }
fun PlayerViewModel2.setForceOverrideAss(assOverride: String) { SubtitleViewBinder(this, 5).invoke(assOverride) }

fun MpvViewModel.changeSubBold(bold: Boolean) { SubtitleSettingsListener(this, 0).invoke(bold) }
fun MpvViewModel.changeSubDelay(delay: Duration) { SubtitleSettingsListener(this, 2).invoke(delay) }
fun MpvViewModel.changeSubFontSize(size: Int) { SubtitleSettingsListener(this, 3).invoke(size.toFloat()) }
fun MpvViewModel.changeSubBorderSize(size: Int) { SubtitleSettingsListener(this, 4).invoke(size.toFloat()) }
fun MpvViewModel.changeSubShadowOffset(offset: Int) { SubtitleSettingsListener(this, 5).invoke(offset.toFloat()) }
fun MpvViewModel.changeSubScaleX(scale: Double) { SubtitleSettingsListener(this, 6).invoke(scale.toFloat()) }
fun MpvViewModel.changeSubPosAss(position: Int) { SubtitleSettingsCallback(true, this, 1).invoke(position.toFloat()) }
fun MpvViewModel.changeSubPos(position: Int) { SubtitleSettingsCallback(false, this, 1).invoke(position.toFloat()) }
fun MpvViewModel.changeSubASSOverride(assOverride: String) { SubtitleSettingsCallback(true, this, 0).invoke(assOverride) }
fun MpvViewModel.changeSrtSubASSOverride(assOverride: String) { SubtitleSettingsCallback(false, this, 0).invoke(assOverride) }
