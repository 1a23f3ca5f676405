package app.player4

import android.os.Handler
import android.os.Looper
import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Exo player's renderers as ExtensionRenderersFactory builds them for each audio extension mode. */
@RunWith(RobolectricTestRunner::class)
class ExoRenderersTest {
    private val factory = ExtensionRenderersFactory(ApplicationProvider.getApplicationContext())

    /** Media3 keeps the decoders it found for the process; the codec list a test adds goes with the test. */
    @After fun forgetDecoders() = MediaCodecUtil.clearDecoderInfoCache()

    private fun build(): Array<Renderer> = factory.createRenderers(Handler(Looper.getMainLooper()),
        object : VideoRendererEventListener {}, object : AudioRendererEventListener {}, { _ -> }, { _ -> })

    private fun Array<Renderer>.ofType(type: Int) = filter { it.trackType == type }.map { it.javaClass.simpleName }

    private val extensions = listOf("OpusAudioRenderer", "FlacAudioRenderer", "OffsetFfmpegAudioRenderer", "OffsetIamfAudioRenderer", "OffsetMpeghAudioRenderer")

    @Test
    fun modeTwoPutsTheExtensionsBeforeThePlatformAudioRendererAndVideoIsTheHevcRenderer() {
        factory.audioExtensionMode = 2
        val renderers = build()
        assertEquals(extensions + "OffsetAudioRenderer", renderers.ofType(C.TRACK_TYPE_AUDIO))
        assertEquals(listOf("HevcVideoRenderer"), renderers.ofType(C.TRACK_TYPE_VIDEO))
        assertEquals(listOf("DelayedTextRenderer"), renderers.ofType(C.TRACK_TYPE_TEXT))
        assertEquals(6, factory.offsetRenderers.size)
    }

    @Test
    fun modeOnePutsThemAfterModeZeroLeavesThemOutAndARebuildKeepsOnlyItsOwnOffsetRenderers() {
        factory.audioExtensionMode = 1
        assertEquals(listOf("OffsetAudioRenderer") + extensions, build().ofType(C.TRACK_TYPE_AUDIO))
        factory.audioExtensionMode = 0
        assertEquals(listOf("OffsetAudioRenderer"), build().ofType(C.TRACK_TYPE_AUDIO))
        assertEquals(listOf("OffsetAudioRenderer"), factory.offsetRenderers.map { it.javaClass.simpleName })
    }

    @Test
    fun dolbyVisionProfileFivePlaysOnAnHevcDecoderWhenTheDeviceHasOne() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.hevc.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H265, 1920, 1080))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10; level = MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51 }))
                .build()).build())
        MediaCodecUtil.clearDecoderInfoCache()
        val video = build().single { it is HevcVideoRenderer } as HevcVideoRenderer
        val format = Format.Builder().setSampleMimeType(MimeTypes.VIDEO_DOLBY_VISION).setCodecs("dvhe.05.06").setWidth(1920).setHeight(1080).build()
        assertEquals(C.FORMAT_HANDLED, RendererCapabilities.getFormatSupport(video.supportsFormat(format)))
        assertEquals(listOf("c2.test.hevc.decoder"), video.getDecoderInfos(MediaCodecSelector.DEFAULT, format, false).map { (it as androidx.media3.exoplayer.mediacodec.MediaCodecInfo).name })
    }
}
