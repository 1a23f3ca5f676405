/*
 * Extends the Media3 MediaCodec video renderer so formats that have a fallback MIME type from
 * ExtensionRenderersFactory can still be played. supportsFormat raises some support levels to
 * handled. getDecoderInfos falls back to the fallback type's decoders when the format's own
 * decoder query returns nothing.
 */
package app.player4;

import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.m_2;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import androidx.media3.common.Format;

import mediaexo.FormatSupportUtils;

public final class HevcVideoRenderer extends MediaCodecVideoRenderer {
    @Override
    public final int supportsFormat(MediaCodecSelector mediaCodecSelector, Format format) throws MediaCodecUtil.DecoderQueryException {
        int formatSupport = super.supportsFormat(mediaCodecSelector, format);
        // The low three bits hold the support level. The other masks below copy the remaining bit
        // fields of formatSupport unchanged into the rebuilt flags.
        int support = formatSupport & 7;
        if (support == 1 && ExtensionRenderersFactory.getFallbackMimeType(format) != null) {
            mediaCodecSelector.getClass();
            // Level 1 is raised only when the format has a fallback type and the device lists at
            // least one non-secure HEVC decoder; the fallback type itself is not queried here.
            if (!MediaCodecUtil.getDecoderInfos("video/hevc", false, false).isEmpty()) {
                return FormatSupportUtils.combine(
                        4, formatSupport & 24, formatSupport & 32, formatSupport & 64, formatSupport & 384, formatSupport & 3584);
            }
        }
        // Level 3 is raised whether or not a fallback exists. For example, flags 11 (level 3 plus
        // bit 8) become level 4 with bit 8 kept.
        if (support == 3) {
            return FormatSupportUtils.combine(
                    4, formatSupport & 24, formatSupport & 32, formatSupport & 64, formatSupport & 384, formatSupport & 3584);
        }
        return formatSupport;
    }

    @Override
    public final List getDecoderInfos(MediaCodecSelector mediaCodecSelector, Format format, boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        List decoderInfos = super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder);
        String fallbackMimeType = ExtensionRenderersFactory.getFallbackMimeType(format);
        // Only an empty primary list is replaced. The fallback query bypasses the selector and
        // passes requiresSecureDecoder through.
        if (((ArrayList) decoderInfos).isEmpty() && fallbackMimeType != null) {
            mediaCodecSelector.getClass();
            return MediaCodecUtil.getDecoderInfos(fallbackMimeType, requiresSecureDecoder, false);
        }
        return decoderInfos;
    }

    public HevcVideoRenderer(m_2 builder) {
        super(builder.builder());
    }
}
