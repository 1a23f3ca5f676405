package app.services

import android.app.Application
import app.player.ConfigProvider
import com.ixvivan.player.models.PlayerConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The danmaku panel's display settings while a player runs (BasePlayer.storage): load() fills the
 * flows from the player config's danmaku part, the panel changes them, and PanelChangeHandler copies
 * them back into the config when the panel closes. Each flow holds the DanmuConfig field named beside it.
 */
class PlaybackStatusStore(val app: Application, private val config: ConfigProvider) {
    /** The player config the settings come from. */
    val settings: PlayerConfig get() = config.get() as PlayerConfig

    val textSize = MutableStateFlow<Any>(0) // maxScrollLines
    val textColor = MutableStateFlow<Any>(0) // maxTopLines
    val maxLines = MutableStateFlow<Any>(0) // maxBottomLines
    val speedLevel = MutableStateFlow<Any>(0) // maximumOnScreen
    val opacity = MutableStateFlow<Any>(0.0) // scrollSpeed
    val fontScale = MutableStateFlow<Any>(0.0) // textScale
    val lineSpacing = MutableStateFlow<Any>(0.0) // textTransparency
    val overlap = MutableStateFlow<Any>(false) // textBold
    val scrollEnabled = MutableStateFlow<Any>(false) // mergeDuplicates
    val topOnly = MutableStateFlow<Any>(false) // preventOverlap

    fun load() {
        val danmu = settings.danmuConfig
        textSize.value = danmu.maxScrollLines
        textColor.value = danmu.maxTopLines
        maxLines.value = danmu.maxBottomLines
        speedLevel.value = danmu.maximumOnScreen
        opacity.value = danmu.scrollSpeed
        fontScale.value = danmu.textScale
        lineSpacing.value = danmu.textTransparency
        overlap.value = danmu.textBold
        scrollEnabled.value = danmu.mergeDuplicates
        topOnly.value = danmu.preventOverlap
    }
}
