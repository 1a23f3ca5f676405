package app.services

import android.app.Application
import app.playback2.DanmuAnimeDetailsViewModel
import app.player.ConfigProvider
import com.ixvivan.player.models.PlayerConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The danmaku panel's display settings while a player runs (BasePlayer.storage): load() fills the
 * flows from the player config's danmaku part, the panel changes them, and PanelChangeHandler copies
 * them back into the config when the panel closes. Each flow holds the DanmuConfig field named beside it; the flows
 * are the danmaku manager's own (DanmuConfigFlowFactory 5 to 14), which the panel shows and the danmaku layer applies.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackStatusStore(val app: Application, private val config: ConfigProvider, danmu: DanmuAnimeDetailsViewModel) {
    /** The player config the settings come from. */
    val settings: PlayerConfig get() = config.get() as PlayerConfig

    val textSize = danmu.episodeFlow.value as MutableStateFlow<Any> // maxScrollLines
    val textColor = danmu.languageFlow.value as MutableStateFlow<Any> // maxTopLines
    val maxLines = danmu.progressFlow.value as MutableStateFlow<Any> // maxBottomLines
    val speedLevel = danmu.danmuFlow.value as MutableStateFlow<Any> // maximumOnScreen
    val opacity = danmu.syncFlow.value as MutableStateFlow<Any> // scrollSpeed
    val fontScale = danmu.errorFlow.value as MutableStateFlow<Any> // textScale
    val lineSpacing = danmu.resultFlow.value as MutableStateFlow<Any> // textTransparency
    val overlap = danmu.loadingFlow.value as MutableStateFlow<Any> // textBold
    val scrollEnabled = danmu.episodeTitleFlow.value as MutableStateFlow<Any> // mergeDuplicates
    val topOnly = danmu.pendingSource.value as MutableStateFlow<Any> // preventOverlap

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
