package app.player4

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P06: the Exo player's renderers as ExtensionRenderersFactory builds them for each audio extension mode. */
@RunWith(RobolectricTestRunner::class)
class ExoRenderersTest {
    private val factory = ExtensionRenderersFactory(ApplicationProvider.getApplicationContext())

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
}
