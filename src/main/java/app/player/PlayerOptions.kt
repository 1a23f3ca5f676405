package app.player

import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig

/**
 * The engine options of one playback, from the Flutter player config and the playback data. The
 * subtitle look comes from the mpv fields of the style for mpv ([isMpv]) and from its exo fields for
 * ExoPlayer; the secondary-subtitle, border size, shadow and scale fields are mpv's in both.
 */
fun buildPlayerOptions(config: PlayerConfig, data: PlaybackData, isMpv: Boolean): PlayerSessionOptions {
    val style = config.subtitleStyle
    return PlayerSessionOptions(
        config.isPro,
        config.lastRate,
        data.userAgent,
        config.ignoreSSLCertificates,
        style.subFont,
        if (isMpv) style.subFontSize else style.exoSubFontSize,
        if (isMpv) style.subPos else style.exoSubPos,
        style.subBorderSize,
        style.subShadowOffset,
        style.subScale,
        if (isMpv) style.subBold else style.exoSubBold,
        if (isMpv) style.subColor else style.exoSubColor,
        if (isMpv) style.subBorderColor else style.exoSubBorderColor,
        style.subShadowColor,
        if (isMpv) style.subAssOverride else style.exoAssOverride,
        style.secondarySubPos,
        style.secondarySubAssOverride,
        config.bufferSize,
        config.bufferDuration,
        config.mpvDiskCacheSize,
        config.clearMpvDiskCacheOnPlaybackEnd,
        config.gpuNext,
        config.decodingType,
        config.stretchImageSubsToScreen,
        config.forceStereo,
        config.fastDecode,
        config.dolbyVisionCorrection,
        config.enableMpvLog,
        config.exoBufferSize,
        config.exoBufferDuration,
        config.exoDiskCacheSize,
        config.clearExoDiskCacheOnPlaybackEnd,
        config.enableExoLibass,
        config.enableExoPreload,
        config.exoVideoDecodeMode,
        config.exoAudioDecodeMode,
        config.enableExoLog,
        config.enableMpvPreload,
    )
}
