/*
 * Serves as the step of a running fold over panel changes. It receives the previous and current
 * panel, commits subtitle or danmu settings when the user leaves that panel, and returns the
 * current panel so it becomes the next call's previous value.
 */
package app.player

import app.playback2.PlayerConfigBridge
import com.ixvivan.player.models.Panels
import com.ixvivan.player.models.UpdatePlayerConfig

// 离开字幕或弹幕面板时提交对应设置，返回当前面板作为新的累积值
class PanelChangeHandler(private val owner: PlayerViewModel) : suspend (Panels, Panels) -> Panels { override suspend fun invoke(previous: Panels, current: Panels): Panels {
    when {
        previous == Panels.Subtitle && current != Panels.Subtitle -> owner.player.onCompleted()
        previous == Panels.Danmu && current != Panels.Danmu -> {
            val vm = owner.player.storage
            // Each storage value is cast before use, so a null or a value of another type throws
            // here and nothing is committed.
            val config = vm.settings.danmuConfig.copy(
                maxScrollLines = (vm.textSize.value as Number).toInt(),
                maxTopLines = (vm.textColor.value as Number).toInt(),
                maxBottomLines = (vm.maxLines.value as Number).toInt(),
                maximumOnScreen = (vm.speedLevel.value as Number).toInt(),
                scrollSpeed = (vm.opacity.value as Number).toDouble(),
                textScale = (vm.fontScale.value as Number).toDouble(),
                textTransparency = (vm.lineSpacing.value as Number).toDouble(),
                textBold = vm.overlap.value as Boolean,
                mergeDuplicates = vm.scrollEnabled.value as Boolean,
                preventOverlap = vm.topOnly.value as Boolean,
            )

            // The player's own config is updated before the bridge call, so both carry the same
            // danmu settings.
            owner.player.playerConfig = owner.player.playerConfig.copy(danmuConfig = config)
            PlayerConfigBridge.sendPlayerConfig(
                UpdatePlayerConfig(danmuConfig = config),
            )
        }
    }
    // For example, Danmu then None commits the danmu settings and returns None, while None then
    // Subtitle commits nothing and returns Subtitle.
    return current
} }
