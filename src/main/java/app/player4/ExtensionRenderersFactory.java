/*
 * Builds the player's renderer lists and adds app-specific pieces. Audio gets an
 * OffsetAudioRenderer, with optional extension decoders placed before or after it. Video renderers
 * of type MediaCodecVideoRenderer are swapped for HevcVideoRenderer. Text goes through a
 * DelayedTextRenderer that stays reachable through a field. Every audio sink is built around one
 * shared VolumeAudioProcessor. After the audio list is built, the renderers that accept a time
 * offset are gathered into offsetRenderers. Set the two mode fields before the superclass builds
 * renderers, because the audio and video methods read them at that point.
 */
package app.player4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.decoder.iamf.NonFinalIamfAudioRenderer;
import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;


public final class ExtensionRenderersFactory extends k6.i_2 {
    /**
     * Holds the text renderer from the latest call of e. It stays null until that method runs.
     */
    public DelayedTextRenderer textRenderer;
    /**
     * Rebuilt by every audio build, so it lists only the OffsetAdjustable renderers from the
     * latest list.
     */
    public final ArrayList offsetRenderers = new ArrayList();
    public final VolumeAudioProcessor volumeProcessor;
    /**
     * Passed to the superclass in place of the mode argument it receives. The default is 0.
     */
    public int videoExtensionMode;
    /**
     * 0 adds no extension audio renderers. 2 inserts them before the OffsetAudioRenderer. Any
     * other value appends them after it.
     */
    public int audioExtensionMode;

    @Override
    public final void c(Context context, boolean enableDecoderFallback, AudioSink renderersConfig, Handler handler, AudioRendererEventListener eventListener, ArrayList renderers) {
        int audioExtensionMode = this.audioExtensionMode;
        renderers.add(new OffsetAudioRenderer(context, b, enableDecoderFallback, handler, eventListener, renderersConfig));
        if (audioExtensionMode != 0) {
            // Example on an empty list: after adding OffsetAudioRenderer the size is 1. Mode 1
            // puts Opus, FLAC, FFmpeg, IAMF and MPEG-H at indices 1 to 5. Mode 2 starts at 0, so
            // those five take 0 to 4 and OffsetAudioRenderer moves to 5.
            int extensionIndex = renderers.size();
            // Mode 2 puts the extension renderers in front of the platform renderer.
            if (audioExtensionMode == 2) {
                extensionIndex--;
            }

            // Each extension goes in at the next index, which keeps this order. Any exception from
            // constructing one is rethrown as IllegalStateException, which aborts the whole audio
            // list instead of skipping that decoder.
            try {
                OpusAudioRenderer opusRenderer = new OpusAudioRenderer(handler, eventListener, renderersConfig);
                renderers.add(extensionIndex++, opusRenderer);
                Log.i("ExoRenderersFactory", "Loaded LibopusAudioRenderer.");
            } catch (Exception e) {
                throw new IllegalStateException("Error instantiating Opus extension", e);
            }

            try {
                FlacAudioRenderer flacRenderer = new FlacAudioRenderer(handler, eventListener, renderersConfig);
                renderers.add(extensionIndex++, flacRenderer);
                Log.i("ExoRenderersFactory", "Loaded LibflacAudioRenderer.");
            } catch (Exception e) {
                throw new IllegalStateException("Error instantiating FLAC extension", e);
            }

            try {
                OffsetFfmpegAudioRenderer ffmpegRenderer = new OffsetFfmpegAudioRenderer(handler, eventListener, renderersConfig);
                renderers.add(extensionIndex++, ffmpegRenderer);
                Log.i("ExoRenderersFactory", "Loaded FfmpegAudioRenderer.");
            } catch (Exception e) {
                throw new IllegalStateException("Error instantiating FFmpeg extension", e);
            }

            try {
                OffsetIamfAudioRenderer iamfRenderer = new OffsetIamfAudioRenderer(new NonFinalIamfAudioRenderer.Builder(renderersConfig).setEventHandlerAndListener(handler, eventListener));
                renderers.add(extensionIndex++, iamfRenderer);
                Log.i("ExoRenderersFactory", "Loaded IamfAudioRenderer.");
            } catch (Exception e) {
                throw new IllegalStateException("Error instantiating IAMF extension", e);
            }

            try {
                renderers.add(extensionIndex, new OffsetMpeghAudioRenderer(handler, eventListener, renderersConfig));
                Log.i("ExoRenderersFactory", "Loaded MpeghAudioRenderer.");
            } catch (Exception e) {
                throw new IllegalStateException("Error instantiating MPEG-H extension", e);
            }
        }

        ArrayList offsetRenderers = this.offsetRenderers;
        // Cleared first so that renderers from an earlier build do not linger in the list.
        offsetRenderers.clear();
        for (int i = 0; i < renderers.size(); i++) {
            Object obj = renderers.get(i);
            if (obj instanceof OffsetAdjustable) {
                offsetRenderers.add((OffsetAdjustable) obj);
            }
        }
    }

    @Override
    public final AudioSink d(Context context) {
        DefaultAudioSink.Builder audioSinkBuilder = new DefaultAudioSink.Builder(context);
        // The same processor instance goes into every sink this factory builds, so a change to its
        // volume field reaches all of them.
        audioSinkBuilder.setAudioProcessors(new AudioProcessor[]{volumeProcessor});
        return audioSinkBuilder.build();
    }

    @Override
    public final void e(TextOutput playbackProxy, Looper looper, ArrayList renderers) {
        DelayedTextRenderer textRenderer = new DelayedTextRenderer(playbackProxy, looper);
        // Stored before being added so that code holding this factory can reach the renderer.
        this.textRenderer = textRenderer;
        textRenderer.experimentalSetLegacyDecodingEnabled(true);
        renderers.add(textRenderer);
    }

    @Override
    public final void f(Context context, int extensionRendererMode, boolean enableDecoderFallback, Handler handler, VideoRendererEventListener eventListener, ArrayList renderers) {
        // The mode comes from the videoExtensionMode field, not from the extensionRendererMode
        // argument.
        super.f(context, videoExtensionMode, enableDecoderFallback, handler, eventListener, renderers);

        // Replacement happens in place, so each HevcVideoRenderer keeps the index of the renderer
        // it replaces.
        for (int i = 0; i < renderers.size(); i++) {
            if (renderers.get(i) instanceof MediaCodecVideoRenderer) {
                androidx.media3.exoplayer.video.m_2 builder = new androidx.media3.exoplayer.video.m_2(context);
                builder.c = b;
                builder.d = 5000L;
                builder.e = enableDecoderFallback;
                builder.f = handler;
                builder.g = eventListener;
                builder.h = 50;
                builder.i = false;
                builder.j = -9223372036854775807L;

                renderers.set(i, new HevcVideoRenderer(builder));
            }
        }
    }

    public ExtensionRenderersFactory(Context context) {
        super(context);
        VolumeAudioProcessor processor = new VolumeAudioProcessor();
        // A volume of 1.0 makes the processor copy audio unchanged until the volume is set to
        // something else.
        processor.volume = 1.0f;
        volumeProcessor = processor;
        videoExtensionMode = 0;
        audioExtensionMode = 0;
    }

    // Returns "video/hevc" for a Dolby Vision format with profile 32 or 128, otherwise null.
    public static String getFallbackMimeType(Format videoSize) {
        if ("video/dolby-vision".equals(videoSize.sampleMimeType)) {
            CodecSpecificDataUtil.MediaCodecProfileAndLevel profileAndLevel = CodecSpecificDataUtil.getMediaCodecProfileAndLevel(videoSize);
            // If the format yields no profile and level, the method falls through and returns
            // null.
            if (profileAndLevel != null) {
                n9.a_2.D(profileAndLevel.isSupportableByMediaCodec());
                int profile = profileAndLevel.getProfile();
                if (profile == 32 || profile == 128) {
                    return "video/hevc";
                }
            }
        }
        return null;
    }
}
