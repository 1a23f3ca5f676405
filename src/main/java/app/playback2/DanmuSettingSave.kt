package app.playback2

import app.player.DanmuSetting
import com.ixvivan.player.models.UpdatePlayerConfig
import kotlinx.coroutines.CoroutineScope

/** Saves one danmaku setting: the player config's danmaku part with it changed goes to Dart. */
class DanmuSettingSave(
    private val owner: DanmuAnimeDetailsViewModel,
    private val setting: DanmuSetting,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val danmuConfig = setting.applyTo(owner.config.danmuConfig, value)
        PlayerConfigBridge.sendPlayerConfig(UpdatePlayerConfig(danmuConfig = danmuConfig))
    }
}
