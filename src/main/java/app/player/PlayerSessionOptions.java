/*
 * Immutable bundle of playback settings, given value semantics by hand: buffer and disk-cache
 * sizes, decode modes, preload and log flags, network options and subtitle styling. The
 * constructor takes all 38 values in one fixed order, and equals, hashCode and toString walk the
 * fields in that same order. equals checks every field and hashCode mixes every field, so changing
 * any single setting gives an unequal instance. A new field has to be added to the constructor and
 * to all three methods together to keep this behaviour.
 */
package app.player;

import com.ixvivan.player.models.DecodingType;
import com.ixvivan.player.models.DolbyVisionCorrection;
import com.ixvivan.player.models.ExoDecodeMode;

import text.StringHelper;
import tk.k_2;
import util.StringBuilderUtils;

public final class PlayerSessionOptions {
    /**
     * The fields are declared in a different order from the constructor parameters. The
     * constructor, equals, hashCode and toString all follow the parameter order, so hash values
     * depend on that order, not on this listing.
     */
    public final boolean clearExoDiskCacheOnPlaybackEnd;
    public final boolean clearMpvDiskCacheOnPlaybackEnd;
    /**
     * The four enum fields are compared by identity in equals and hashed with Enum.hashCode, which
     * is an identity hash. The overall hash can therefore differ from one process run to the next.
     */
    public final DecodingType decodingType;
    public final DolbyVisionCorrection dolbyVisionCorrection;
    /**
     * The int sizes, durations, positions and colors are stored exactly as given; this class
     * attaches no unit or range to them.
     */
    public final int exoBufferSize;
    public final int exoDiskCacheSize;
    public final ExoDecodeMode exoAudioDecodeMode;
    public final int exoBufferDuration;
    public final boolean enableExoLog;
    public final boolean enableExoPreload;
    public final boolean enableExoLibass;
    public final boolean enableMpvPreload;
    public final ExoDecodeMode exoVideoDecodeMode;
    public final boolean forceStereo;
    public final boolean gpuNext;
    public final boolean ignoreSSLCertificates;
    /**
     * isPro is the first field folded in, so it seeds the hash chain.
     */
    public final boolean isPro;
    public final double lastRate;
    public final boolean fastDecode;
    public final boolean enableMpvLog;
    public final int mpvDiskCacheSize;
    public final int bufferSize;
    public final int bufferDuration;
    public final String secondarySubAssOverride;
    public final int secondarySubPos;
    public final boolean stretchImageSubsToScreen;
    /**
     * Like userAgent and secondarySubAssOverride, this string is passed to k_2.f in the
     * constructor and hashed through StringHelper.hashString.
     */
    public final String subAssOverride;
    public final int subBorderColor;
    public final int subColor;
    public final int subBorderSize;
    /**
     * subFont is the only String field not passed to k_2.f by the constructor, and hashCode maps a
     * null value here to 0.
     */
    public final String subFont;
    public final int subFontSize;
    public final boolean subBold;
    public final int subShadowOffset;
    public final int subPos;
    public final double subScale;
    public final int subShadowColor;
    /**
     * userAgent is written verbatim into toString output.
     */
    public final String userAgent;

    /**
     * Arguments are stored unchanged, with no range or consistency checks. Zero or negative sizes,
     * durations and colors are kept as given.
     */
    public PlayerSessionOptions(boolean isPro, double lastRate, String userAgent, boolean ignoreSSLCertificates, String subFont, int subFontSize, int subPos, int subBorderSize, int subShadowOffset, double subScale, boolean subBold, int subColor, int subBorderColor, int subShadowColor, String subAssOverride, int secondarySubPos, String secondarySubAssOverride, int bufferSize, int bufferDuration, int mpvDiskCacheSize, boolean clearMpvDiskCacheOnPlaybackEnd, boolean gpuNext, DecodingType decodingType, boolean stretchImageSubsToScreen, boolean forceStereo, boolean fastDecode, DolbyVisionCorrection dolbyVisionCorrection, boolean enableMpvLog, int exoBufferSize, int exoBufferDuration, int exoDiskCacheSize, boolean clearExoDiskCacheOnPlaybackEnd, boolean enableExoLibass, boolean enableExoPreload, ExoDecodeMode exoVideoDecodeMode, ExoDecodeMode exoAudioDecodeMode, boolean enableExoLog, boolean enableMpvPreload) {
        // The three non-font strings and the four enums go to k_2.f, each with its parameter name,
        // before any field is assigned; subFont is left out.
        k_2.f(userAgent, "userAgent");
        k_2.f(subAssOverride, "subAssOverride");
        k_2.f(secondarySubAssOverride, "secondarySubAssOverride");
        k_2.f(decodingType, "decodingType");
        k_2.f(dolbyVisionCorrection, "dolbyVisionCorrection");
        k_2.f(exoVideoDecodeMode, "exoVideoDecodeMode");
        k_2.f(exoAudioDecodeMode, "exoAudioDecodeMode");
        this.isPro = isPro;
        this.lastRate = lastRate;
        this.userAgent = userAgent;
        this.ignoreSSLCertificates = ignoreSSLCertificates;
        this.subFont = subFont;
        this.subFontSize = subFontSize;
        this.subPos = subPos;
        this.subBorderSize = subBorderSize;
        this.subShadowOffset = subShadowOffset;
        this.subScale = subScale;
        this.subBold = subBold;
        this.subColor = subColor;
        this.subBorderColor = subBorderColor;
        this.subShadowColor = subShadowColor;
        this.subAssOverride = subAssOverride;
        this.secondarySubPos = secondarySubPos;
        this.secondarySubAssOverride = secondarySubAssOverride;
        this.bufferSize = bufferSize;
        this.bufferDuration = bufferDuration;
        this.mpvDiskCacheSize = mpvDiskCacheSize;
        this.clearMpvDiskCacheOnPlaybackEnd = clearMpvDiskCacheOnPlaybackEnd;
        this.gpuNext = gpuNext;
        this.decodingType = decodingType;
        this.stretchImageSubsToScreen = stretchImageSubsToScreen;
        this.forceStereo = forceStereo;
        this.fastDecode = fastDecode;
        this.dolbyVisionCorrection = dolbyVisionCorrection;
        this.enableMpvLog = enableMpvLog;
        this.exoBufferSize = exoBufferSize;
        this.exoBufferDuration = exoBufferDuration;
        this.exoDiskCacheSize = exoDiskCacheSize;
        this.clearExoDiskCacheOnPlaybackEnd = clearExoDiskCacheOnPlaybackEnd;
        this.enableExoLibass = enableExoLibass;
        this.enableExoPreload = enableExoPreload;
        this.exoVideoDecodeMode = exoVideoDecodeMode;
        this.exoAudioDecodeMode = exoAudioDecodeMode;
        this.enableExoLog = enableExoLog;
        this.enableMpvPreload = enableMpvPreload;
    }

    /**
     * Short-circuits on identity, then on type, then compares fields in constructor order and
     * returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PlayerSessionOptions)) {
            return false;
        }
        PlayerSessionOptions playerSessionOptions = (PlayerSessionOptions) obj;
        if (this.isPro != playerSessionOptions.isPro) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN rates compare equal while 0.0 and -0.0
        // count as different. This matches Double.hashCode in hashCode.
        if (Double.compare(this.lastRate, playerSessionOptions.lastRate) != 0) {
            return false;
        }
        // String fields go through k_2.b, the same call used for subFont and both override
        // strings.
        if (!k_2.b(this.userAgent, playerSessionOptions.userAgent)) {
            return false;
        }
        if (this.ignoreSSLCertificates != playerSessionOptions.ignoreSSLCertificates) {
            return false;
        }
        if (!k_2.b(this.subFont, playerSessionOptions.subFont)) {
            return false;
        }
        if (this.subFontSize != playerSessionOptions.subFontSize) {
            return false;
        }
        if (this.subPos != playerSessionOptions.subPos) {
            return false;
        }
        if (this.subBorderSize != playerSessionOptions.subBorderSize) {
            return false;
        }
        if (this.subShadowOffset != playerSessionOptions.subShadowOffset) {
            return false;
        }
        // subScale follows the same Double.compare rule as lastRate.
        if (Double.compare(this.subScale, playerSessionOptions.subScale) != 0) {
            return false;
        }
        if (this.subBold != playerSessionOptions.subBold) {
            return false;
        }
        if (this.subColor != playerSessionOptions.subColor) {
            return false;
        }
        if (this.subBorderColor != playerSessionOptions.subBorderColor) {
            return false;
        }
        if (this.subShadowColor != playerSessionOptions.subShadowColor) {
            return false;
        }
        if (!k_2.b(this.subAssOverride, playerSessionOptions.subAssOverride)) {
            return false;
        }
        if (this.secondarySubPos != playerSessionOptions.secondarySubPos) {
            return false;
        }
        if (!k_2.b(this.secondarySubAssOverride, playerSessionOptions.secondarySubAssOverride)) {
            return false;
        }
        if (this.bufferSize != playerSessionOptions.bufferSize) {
            return false;
        }
        if (this.bufferDuration != playerSessionOptions.bufferDuration) {
            return false;
        }
        if (this.mpvDiskCacheSize != playerSessionOptions.mpvDiskCacheSize) {
            return false;
        }
        if (this.clearMpvDiskCacheOnPlaybackEnd != playerSessionOptions.clearMpvDiskCacheOnPlaybackEnd) {
            return false;
        }
        if (this.gpuNext != playerSessionOptions.gpuNext) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is exact here and for the other
        // three enum fields.
        if (this.decodingType != playerSessionOptions.decodingType) {
            return false;
        }
        if (this.stretchImageSubsToScreen != playerSessionOptions.stretchImageSubsToScreen) {
            return false;
        }
        if (this.forceStereo != playerSessionOptions.forceStereo) {
            return false;
        }
        if (this.fastDecode != playerSessionOptions.fastDecode) {
            return false;
        }
        if (this.dolbyVisionCorrection != playerSessionOptions.dolbyVisionCorrection) {
            return false;
        }
        if (this.enableMpvLog != playerSessionOptions.enableMpvLog) {
            return false;
        }
        if (this.exoBufferSize != playerSessionOptions.exoBufferSize) {
            return false;
        }
        if (this.exoBufferDuration != playerSessionOptions.exoBufferDuration) {
            return false;
        }
        if (this.exoDiskCacheSize != playerSessionOptions.exoDiskCacheSize) {
            return false;
        }
        if (this.clearExoDiskCacheOnPlaybackEnd != playerSessionOptions.clearExoDiskCacheOnPlaybackEnd) {
            return false;
        }
        if (this.enableExoLibass != playerSessionOptions.enableExoLibass) {
            return false;
        }
        if (this.enableExoPreload != playerSessionOptions.enableExoPreload) {
            return false;
        }
        if (this.exoVideoDecodeMode != playerSessionOptions.exoVideoDecodeMode) {
            return false;
        }
        if (this.exoAudioDecodeMode != playerSessionOptions.exoAudioDecodeMode) {
            return false;
        }
        if (this.enableExoLog != playerSessionOptions.enableExoLog) {
            return false;
        }
        // For the last field the comparison result is returned directly instead of taking another
        // early exit.
        return this.enableMpvPreload == playerSessionOptions.enableMpvPreload;
    }

    /**
     * Folds each field into a running int in constructor order with multiplier 31, mostly through
     * StringBuilderUtils and StringHelper helpers; int overflow wraps silently. Example of the
     * first two steps: isPro true gives Boolean.hashCode 1231, and 1231 * 31 = 38161. lastRate 1.0
     * has Double.hashCode 1072693248, and (1072693248 + 38161) * 31 wraps to -1105064689.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.isPro) * 31;
        result = (Double.hashCode(this.lastRate) + result) * 31;
        // Nested helper calls apply one field each on top of the previous result, innermost first.
        // Here userAgent goes in, then ignoreSSLCertificates; the same nesting pattern folds
        // several fields per statement further down.
        result = StringBuilderUtils.hashBoolean(StringHelper.hashString(this.userAgent, result, 31), 31, this.ignoreSSLCertificates);
        String str = this.subFont;
        // subFont is mixed in inline with its own null check, giving 0 for null, unlike the
        // strings handed to StringHelper.hashString.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = StringBuilderUtils.hashInt(this.subFontSize, result, 31);
        result = StringBuilderUtils.hashInt(this.subPos, result, 31);
        result = StringBuilderUtils.hashInt(this.subBorderSize, result, 31);
        result = StringBuilderUtils.hashInt(this.subShadowOffset, result, 31);
        // subScale is added as its Double.hashCode and multiplied by 31 inline before subBold goes
        // through hashBoolean.
        result = StringBuilderUtils.hashBoolean((Double.hashCode(this.subScale) + result) * 31, 31, this.subBold);
        result = StringBuilderUtils.hashInt(this.subColor, result, 31);
        result = StringBuilderUtils.hashInt(this.subBorderColor, result, 31);
        result = StringBuilderUtils.hashInt(this.subShadowColor, result, 31);
        result = StringHelper.hashString(this.subAssOverride, result, 31);
        result = StringBuilderUtils.hashInt(this.secondarySubPos, result, 31);
        result = StringHelper.hashString(this.secondarySubAssOverride, result, 31);
        result = StringBuilderUtils.hashInt(this.bufferSize, result, 31);
        result = StringBuilderUtils.hashInt(this.bufferDuration, result, 31);
        result = StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean(StringBuilderUtils.hashInt(this.mpvDiskCacheSize, result, 31), 31, this.clearMpvDiskCacheOnPlaybackEnd), 31, this.gpuNext);
        // decodingType enters through its own hashCode and a plain multiply by 31. The three
        // booleans that follow it in constructor order are then folded on top.
        result = StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean((this.decodingType.hashCode() + result) * 31, 31, this.stretchImageSubsToScreen), 31, this.forceStereo), 31, this.fastDecode);
        result = StringBuilderUtils.hashBoolean((this.dolbyVisionCorrection.hashCode() + result) * 31, 31, this.enableMpvLog);
        result = StringBuilderUtils.hashInt(this.exoBufferSize, result, 31);
        result = StringBuilderUtils.hashInt(this.exoBufferDuration, result, 31);
        result = StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean(StringBuilderUtils.hashInt(this.exoDiskCacheSize, result, 31), 31, this.clearExoDiskCacheOnPlaybackEnd), 31, this.enableExoLibass), 31, this.enableExoPreload);
        result = (this.exoVideoDecodeMode.hashCode() + result) * 31;
        result = StringBuilderUtils.hashBoolean((this.exoAudioDecodeMode.hashCode() + result) * 31, 31, this.enableExoLog);
        // The final field is added without a trailing multiply by 31, which closes the chain.
        return Boolean.hashCode(this.enableMpvPreload) + result;
    }

    /**
     * Builds a single-line text that starts with "PlayerSessionOptions(isPro=" and lists every
     * field as name=value in constructor order. It includes userAgent and the certificate flag.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerSessionOptions(isPro=");
        sb.append(this.isPro);
        sb.append(", lastRate=");
        sb.append(this.lastRate);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", ignoreSSLCertificates=");
        sb.append(this.ignoreSSLCertificates);
        sb.append(", subFont=");
        sb.append((Object) this.subFont);
        sb.append(", subFontSize=");
        sb.append(this.subFontSize);
        sb.append(", subPos=");
        sb.append(this.subPos);
        sb.append(", subBorderSize=");
        sb.append(this.subBorderSize);
        sb.append(", subShadowOffset=");
        sb.append(this.subShadowOffset);
        sb.append(", subScale=");
        sb.append(this.subScale);
        sb.append(", subBold=");
        sb.append(this.subBold);
        sb.append(", subColor=");
        sb.append(this.subColor);
        sb.append(", subBorderColor=");
        sb.append(this.subBorderColor);
        sb.append(", subShadowColor=");
        sb.append(this.subShadowColor);
        sb.append(", subAssOverride=");
        sb.append(this.subAssOverride);
        sb.append(", secondarySubPos=");
        sb.append(this.secondarySubPos);
        sb.append(", secondarySubAssOverride=");
        sb.append(this.secondarySubAssOverride);
        sb.append(", bufferSize=");
        sb.append(this.bufferSize);
        sb.append(", bufferDuration=");
        sb.append(this.bufferDuration);
        sb.append(", mpvDiskCacheSize=");
        sb.append(this.mpvDiskCacheSize);
        sb.append(", clearMpvDiskCacheOnPlaybackEnd=");
        sb.append(this.clearMpvDiskCacheOnPlaybackEnd);
        sb.append(", gpuNext=");
        sb.append(this.gpuNext);
        sb.append(", decodingType=");
        sb.append(this.decodingType);
        sb.append(", stretchImageSubsToScreen=");
        sb.append(this.stretchImageSubsToScreen);
        sb.append(", forceStereo=");
        sb.append(this.forceStereo);
        sb.append(", fastDecode=");
        sb.append(this.fastDecode);
        sb.append(", dolbyVisionCorrection=");
        sb.append(this.dolbyVisionCorrection);
        sb.append(", enableMpvLog=");
        sb.append(this.enableMpvLog);
        sb.append(", exoBufferSize=");
        sb.append(this.exoBufferSize);
        sb.append(", exoBufferDuration=");
        sb.append(this.exoBufferDuration);
        sb.append(", exoDiskCacheSize=");
        sb.append(this.exoDiskCacheSize);
        sb.append(", clearExoDiskCacheOnPlaybackEnd=");
        sb.append(this.clearExoDiskCacheOnPlaybackEnd);
        sb.append(", enableExoLibass=");
        sb.append(this.enableExoLibass);
        sb.append(", enableExoPreload=");
        sb.append(this.enableExoPreload);
        sb.append(", exoVideoDecodeMode=");
        sb.append(this.exoVideoDecodeMode);
        sb.append(", exoAudioDecodeMode=");
        sb.append(this.exoAudioDecodeMode);
        sb.append(", enableExoLog=");
        sb.append(this.enableExoLog);
        sb.append(", enableMpvPreload=");
        // The last flag and the closing ')' are passed to StringHelper.appendBooleanAndBuild, and
        // its return value is the method's result.
        return StringHelper.appendBooleanAndBuild(sb, this.enableMpvPreload, ')');
    }
}
