/*
 * Converts PlayerConfig objects to and from JSON objects through Moshi, with one JSON key per
 * constructor property. fromJson walks the object's keys and matches each against the name table
 * in options. It reads each value with a delegate adapter for its type and records which defaulted
 * properties it saw in two bitmasks. When every defaulted property was present it calls the
 * PlayerConfig constructor directly. Otherwise it passes the collected values and masks to the
 * Kotlin defaults constructor, which it finds by reflection once and caches in constructorRef.
 * toJson writes every property back under the same names in a fixed order, using the same
 * delegates, which the constructor builds once.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * moshi is used only while the fields below are initialized, to look up the delegate adapters; it
 * is not stored as a property.
 */
public class PlayerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerConfig>() {
  /**
   * The position of each name in this list is the index that selectName returns. fromJson's when
   * branches and its mask bits are keyed to those positions. Inserting, removing or reordering a
   * name here therefore needs the same change in those branches, in both masks and in the
   * reflected constructor signature. Options.of prepares the names up front so that matching a key
   * does not require first decoding it into a String.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language",
      "playOrPauseOnDoubleTap", "seekOnDoubleTap", "speedUpOnLongPress", "speedUpFactorGesture",
      "speedUpFactor", "seekGesture", "volumeGesture", "brightnessGesture", "fastRewindDuration",
      "fastForwardDuration", "backgroundMode", "decodingType", "bufferSize", "bufferDuration",
      "mpvDiskCacheSize", "clearMpvDiskCacheOnPlaybackEnd", "gpuNext", "fastDecode", "introSkipMode",
      "forceStereo", "stretchImageSubsToScreen", "showPlayOrPauseButton", "showSeekButton",
      "enableMpvLog", "lastRate", "playerOrientation", "isPro", "danmuConfig", "subtitleStyle",
      "enableRememberBrightness", "rememberBrightness", "audioLanguage", "subtitleLanguage",
      "secondarySubtitleLanguage", "exoBufferSize", "exoBufferDuration", "enableExoLog",
      "enableRememberVideoAspect", "rememberVideoAspect", "preferredVersion", "exoDiskCacheSize",
      "clearExoDiskCacheOnPlaybackEnd", "dolbyVisionCorrection", "showSystemTime", "showBufferSpeed",
      "showDeviceBattery", "traktWatchedThreshold", "enableExoLibass", "ignoreSSLCertificates",
      "tvChannelDirectLinkPlay", "forceHDR", "ignoreSafeAreaDrawController", "disableMediaSession",
      "enableExoPreload", "enableMpvPreload", "enableForceHighRefreshRate", "exoVideoDecodeMode",
      "exoAudioDecodeMode", "enablePreviewThumbnail", "mpv")

  /**
   * One delegate is built per Kotlin type and reused for every property of that type. The property
   * name passed last only names the field in lookup errors, so this same adapter also reads and
   * writes preferredVersion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * Shared by every Boolean property in both fromJson and toJson; doubleAdapter and intAdapter
   * below are shared the same way across all Double and Int properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "playOrPauseOnDoubleTap")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "speedUpFactor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "fastRewindDuration")

  /**
   * Each enum or object type gets its own delegate from moshi, so how its values are spelled in
   * JSON is decided by that delegate, not by this class.
   */
  private val backgroundModeAdapter: JsonAdapter<BackgroundMode> =
      moshi.adapter(BackgroundMode::class.java, emptySet(), "backgroundMode")

  private val decodingTypeAdapter: JsonAdapter<DecodingType> =
      moshi.adapter(DecodingType::class.java, emptySet(), "decodingType")

  private val introSkipModeAdapter: JsonAdapter<IntroSkipMode> =
      moshi.adapter(IntroSkipMode::class.java, emptySet(), "introSkipMode")

  private val playerOrientationAdapter: JsonAdapter<PlayerOrientation> =
      moshi.adapter(PlayerOrientation::class.java, emptySet(), "playerOrientation")

  private val danmuConfigAdapter: JsonAdapter<DanmuConfig> = moshi.adapter(DanmuConfig::class.java,
      emptySet(), "danmuConfig")

  private val subtitleStyleAdapter: JsonAdapter<SubtitleStyle> =
      moshi.adapter(SubtitleStyle::class.java, emptySet(), "subtitleStyle")

  /**
   * Serves audioLanguage, subtitleLanguage and secondarySubtitleLanguage alike, just as
   * exoDecodeModeAdapter serves both the video and the audio decode mode.
   */
  private val streamLanguageAdapter: JsonAdapter<StreamLanguage> =
      moshi.adapter(StreamLanguage::class.java, emptySet(), "audioLanguage")

  private val videoAspectAdapter: JsonAdapter<VideoAspect> =
      moshi.adapter(VideoAspect::class.java, emptySet(), "rememberVideoAspect")

  private val dolbyVisionCorrectionAdapter: JsonAdapter<DolbyVisionCorrection> =
      moshi.adapter(DolbyVisionCorrection::class.java, emptySet(), "dolbyVisionCorrection")

  private val exoDecodeModeAdapter: JsonAdapter<ExoDecodeMode> =
      moshi.adapter(ExoDecodeMode::class.java, emptySet(), "exoVideoDecodeMode")

  /**
   * The only delegate whose result type is nullable: fromJson stores whatever it returns for mpv,
   * null included, instead of throwing on a JSON null.
   */
  private val nullableMpvRuntimeConfigAdapter: JsonAdapter<MpvRuntimeConfig?> =
      moshi.adapter(MpvRuntimeConfig::class.java, emptySet(), "mpv")

  @Volatile
  private var constructorRef: Constructor<PlayerConfig>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PlayerConfig)"

  /**
   * Reads one JSON object into a PlayerConfig. Keys may arrive in any order, unknown keys are
   * skipped, and a repeated key overwrites the earlier value. language and subtitleStyle must be
   * present, which the missingProperty checks at the end enforce; every other property falls back
   * to its Kotlin default when absent. A JSON null for any key except mpv ends the read with a
   * JsonDataException.
   */
  override fun fromJson(reader: JsonReader): PlayerConfig {
    reader.beginObject()
    // Locals start as null or as a zero-like placeholder. For language and subtitleStyle, null
    // means the key has not been seen yet. For every other local, the placeholder only travels to
    // the defaults constructor, which ignores it while the matching mask bit is still set and
    // computes the declared default instead.
    var language: String? = null
    var playOrPauseOnDoubleTap: Boolean? = false
    var seekOnDoubleTap: Boolean? = false
    var speedUpOnLongPress: Boolean? = false
    var speedUpFactorGesture: Boolean? = false
    var speedUpFactor: Double? = 0.0
    var seekGesture: Boolean? = false
    var volumeGesture: Boolean? = false
    var brightnessGesture: Boolean? = false
    var fastRewindDuration: Int? = 0
    var fastForwardDuration: Int? = 0
    var backgroundMode: BackgroundMode? = null
    var decodingType: DecodingType? = null
    var bufferSize: Int? = 0
    var bufferDuration: Int? = 0
    var mpvDiskCacheSize: Int? = 0
    var clearMpvDiskCacheOnPlaybackEnd: Boolean? = false
    var gpuNext: Boolean? = false
    var fastDecode: Boolean? = false
    var introSkipMode: IntroSkipMode? = null
    var forceStereo: Boolean? = false
    var stretchImageSubsToScreen: Boolean? = false
    var showPlayOrPauseButton: Boolean? = false
    var showSeekButton: Boolean? = false
    var enableMpvLog: Boolean? = false
    var lastRate: Double? = 0.0
    var playerOrientation: PlayerOrientation? = null
    var isPro: Boolean? = false
    var danmuConfig: DanmuConfig? = null
    var subtitleStyle: SubtitleStyle? = null
    var enableRememberBrightness: Boolean? = false
    var rememberBrightness: Double? = 0.0
    var audioLanguage: StreamLanguage? = null
    var subtitleLanguage: StreamLanguage? = null
    var secondarySubtitleLanguage: StreamLanguage? = null
    var exoBufferSize: Int? = 0
    var exoBufferDuration: Int? = 0
    var enableExoLog: Boolean? = false
    var enableRememberVideoAspect: Boolean? = false
    var rememberVideoAspect: VideoAspect? = null
    // preferredVersion starts as null rather than as a String placeholder. On the defaults path
    // that null is harmless, because mask1 bit 8 is still set whenever the key was absent.
    var preferredVersion: String? = null
    var exoDiskCacheSize: Int? = 0
    var clearExoDiskCacheOnPlaybackEnd: Boolean? = false
    var dolbyVisionCorrection: DolbyVisionCorrection? = null
    var showSystemTime: Boolean? = false
    var showBufferSpeed: Boolean? = false
    var showDeviceBattery: Boolean? = false
    var traktWatchedThreshold: Double? = 0.0
    var enableExoLibass: Boolean? = false
    var ignoreSSLCertificates: Boolean? = false
    var tvChannelDirectLinkPlay: Boolean? = false
    var forceHDR: Boolean? = false
    var ignoreSafeAreaDrawController: Boolean? = false
    var disableMediaSession: Boolean? = false
    var enableExoPreload: Boolean? = false
    var enableMpvPreload: Boolean? = false
    var enableForceHighRefreshRate: Boolean? = false
    var exoVideoDecodeMode: ExoDecodeMode? = null
    var exoAudioDecodeMode: ExoDecodeMode? = null
    var enablePreviewThumbnail: Boolean? = false
    // mpv is null both when its key is absent and when its value is JSON null; only mask1 bit 28
    // tells the two cases apart.
    var mpv: MpvRuntimeConfig? = null
    // Bit i of mask0 stands for constructor parameter i, and bit i of mask1 stands for parameter
    // 32 + i; a set bit means use the default. Both masks start with every bit set (-1). Each
    // branch that reads a defaulted property clears its bit. For example, mpv at index 60 clears
    // bit 28 of mask1 (268435456).
    var mask0 = -1
    var mask1 = -1

    // The loop runs once per key of this object. Delegates consume each nested value in full, so
    // hasNext next sees either the following key or this object's closing brace.
    while (reader.hasNext()) {
      // selectName returns the key's index in options and consumes the name. For a key not in the
      // table it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key; skipValue
          // passes over a nested array or object in full.
          reader.skipValue()
        }
        // language is required, so this branch touches neither mask. Bit 0 of mask0 therefore
        // stays set, which is why the full-mask value 536870913 includes 1. A JSON null here fails
        // at once rather than being reported as missing.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        1 -> {
          playOrPauseOnDoubleTap = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playOrPauseOnDoubleTap",
              "playOrPauseOnDoubleTap", reader)
          // Key index 1 maps to parameter 1, so its bit is 2 (1 shl 1). Every branch up to index
          // 31 follows the same rule of clearing 1 shl index.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          seekOnDoubleTap = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seekOnDoubleTap",
              "seekOnDoubleTap", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          speedUpOnLongPress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedUpOnLongPress",
              "speedUpOnLongPress", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          speedUpFactorGesture = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedUpFactorGesture",
              "speedUpFactorGesture", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          speedUpFactor = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedUpFactor",
              "speedUpFactor", reader)
          // speedUpFactor sits at index 5, so this clears 32 (1 shl 5); applied to a mask still at
          // -1, it leaves -33.
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          seekGesture = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seekGesture",
              "seekGesture", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          volumeGesture = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volumeGesture",
              "volumeGesture", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          brightnessGesture = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brightnessGesture",
              "brightnessGesture", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          fastRewindDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fastRewindDuration",
              "fastRewindDuration", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          fastForwardDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fastForwardDuration",
              "fastForwardDuration", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          // backgroundMode has no placeholder and stays null unless this key is read. While bit 11
          // (2048) is still set, the defaults constructor supplies the declared default in place
          // of that null.
          backgroundMode = backgroundModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundMode",
              "backgroundMode", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          decodingType = decodingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decodingType",
              "decodingType", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          bufferSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bufferSize",
              "bufferSize", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          bufferDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bufferDuration",
              "bufferDuration", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          mpvDiskCacheSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mpvDiskCacheSize",
              "mpvDiskCacheSize", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          clearMpvDiskCacheOnPlaybackEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearMpvDiskCacheOnPlaybackEnd",
              "clearMpvDiskCacheOnPlaybackEnd", reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          gpuNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gpuNext",
              "gpuNext", reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          fastDecode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fastDecode",
              "fastDecode", reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          introSkipMode = introSkipModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introSkipMode",
              "introSkipMode", reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          forceStereo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceStereo",
              "forceStereo", reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          stretchImageSubsToScreen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stretchImageSubsToScreen",
              "stretchImageSubsToScreen", reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          showPlayOrPauseButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPlayOrPauseButton",
              "showPlayOrPauseButton", reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          showSeekButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showSeekButton",
              "showSeekButton", reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          enableMpvLog = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableMpvLog",
              "enableMpvLog", reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          lastRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastRate",
              "lastRate", reader)
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          playerOrientation = playerOrientationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerOrientation",
              "playerOrientation", reader)
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          isPro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPro", "isPro",
              reader)
          mask0 = mask0 and 134217728.inv()
        }
        28 -> {
          // The delegate reads the whole nested danmuConfig object before the loop moves on. If
          // the key is absent, bit 28 stays set and the declared default is used.
          danmuConfig = danmuConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("danmuConfig",
              "danmuConfig", reader)
          mask0 = mask0 and 268435456.inv()
        }
        // subtitleStyle is the second required property. Like language it clears no bit, so bit 29
        // (536870912) stays set and forms the other part of 536870913.
        29 -> subtitleStyle = subtitleStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleStyle",
            "subtitleStyle", reader)
        30 -> {
          enableRememberBrightness = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableRememberBrightness",
              "enableRememberBrightness", reader)
          // -1073741825 is the bitwise inverse of 1073741824 (1 shl 30), written as a literal; it
          // clears bit 30 just as the inv() calls in the other branches clear theirs.
          mask0 = mask0 and -1073741825
        }
        31 -> {
          rememberBrightness = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rememberBrightness",
              "rememberBrightness", reader)
          // Int.MAX_VALUE has every bit except the sign bit set, so this AND clears bit 31 (1 shl
          // 31, which is negative as an Int) for parameter 31.
          mask0 = mask0 and Int.MAX_VALUE
        }
        32 -> {
          audioLanguage = streamLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioLanguage",
              "audioLanguage", reader)
          // Parameters from index 32 onward move to mask1 and count from its bit 0 again.
          // audioLanguage at index 32 clears 1, and each later index clears 1 shl (index - 32).
          mask1 = mask1 and 1.inv()
        }
        33 -> {
          subtitleLanguage = streamLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleLanguage",
              "subtitleLanguage", reader)
          mask1 = mask1 and 2.inv()
        }
        34 -> {
          // secondarySubtitleLanguage is at index 34, and 34 - 32 is 2, so it clears bit 2 of
          // mask1 (4).
          secondarySubtitleLanguage = streamLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondarySubtitleLanguage",
              "secondarySubtitleLanguage", reader)
          mask1 = mask1 and 4.inv()
        }
        35 -> {
          exoBufferSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoBufferSize",
              "exoBufferSize", reader)
          mask1 = mask1 and 8.inv()
        }
        36 -> {
          exoBufferDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoBufferDuration",
              "exoBufferDuration", reader)
          mask1 = mask1 and 16.inv()
        }
        37 -> {
          enableExoLog = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableExoLog",
              "enableExoLog", reader)
          mask1 = mask1 and 32.inv()
        }
        38 -> {
          enableRememberVideoAspect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableRememberVideoAspect",
              "enableRememberVideoAspect", reader)
          mask1 = mask1 and 64.inv()
        }
        39 -> {
          rememberVideoAspect = videoAspectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rememberVideoAspect",
              "rememberVideoAspect", reader)
          mask1 = mask1 and 128.inv()
        }
        40 -> {
          // Unlike language, preferredVersion is a String with a default, so it clears bit 8 of
          // mask1 (256). A JSON null is still rejected here.
          preferredVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredVersion",
              "preferredVersion", reader)
          mask1 = mask1 and 256.inv()
        }
        41 -> {
          exoDiskCacheSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoDiskCacheSize",
              "exoDiskCacheSize", reader)
          mask1 = mask1 and 512.inv()
        }
        42 -> {
          clearExoDiskCacheOnPlaybackEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearExoDiskCacheOnPlaybackEnd",
              "clearExoDiskCacheOnPlaybackEnd", reader)
          mask1 = mask1 and 1024.inv()
        }
        43 -> {
          dolbyVisionCorrection = dolbyVisionCorrectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dolbyVisionCorrection",
              "dolbyVisionCorrection", reader)
          mask1 = mask1 and 2048.inv()
        }
        44 -> {
          showSystemTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showSystemTime",
              "showSystemTime", reader)
          mask1 = mask1 and 4096.inv()
        }
        45 -> {
          showBufferSpeed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showBufferSpeed",
              "showBufferSpeed", reader)
          mask1 = mask1 and 8192.inv()
        }
        46 -> {
          showDeviceBattery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDeviceBattery",
              "showDeviceBattery", reader)
          mask1 = mask1 and 16384.inv()
        }
        47 -> {
          traktWatchedThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traktWatchedThreshold",
              "traktWatchedThreshold", reader)
          mask1 = mask1 and 32768.inv()
        }
        48 -> {
          enableExoLibass = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableExoLibass",
              "enableExoLibass", reader)
          mask1 = mask1 and 65536.inv()
        }
        49 -> {
          ignoreSSLCertificates = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreSSLCertificates",
              "ignoreSSLCertificates", reader)
          mask1 = mask1 and 131072.inv()
        }
        50 -> {
          tvChannelDirectLinkPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tvChannelDirectLinkPlay",
              "tvChannelDirectLinkPlay", reader)
          mask1 = mask1 and 262144.inv()
        }
        51 -> {
          forceHDR = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceHDR",
              "forceHDR", reader)
          mask1 = mask1 and 524288.inv()
        }
        52 -> {
          ignoreSafeAreaDrawController = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreSafeAreaDrawController",
              "ignoreSafeAreaDrawController", reader)
          mask1 = mask1 and 1048576.inv()
        }
        53 -> {
          disableMediaSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableMediaSession",
              "disableMediaSession", reader)
          mask1 = mask1 and 2097152.inv()
        }
        54 -> {
          enableExoPreload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableExoPreload",
              "enableExoPreload", reader)
          mask1 = mask1 and 4194304.inv()
        }
        55 -> {
          enableMpvPreload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableMpvPreload",
              "enableMpvPreload", reader)
          mask1 = mask1 and 8388608.inv()
        }
        56 -> {
          enableForceHighRefreshRate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableForceHighRefreshRate",
              "enableForceHighRefreshRate", reader)
          mask1 = mask1 and 16777216.inv()
        }
        57 -> {
          // exoVideoDecodeMode and exoAudioDecodeMode share one delegate but clear different bits
          // of mask1: bit 25 here and bit 26 in the next branch.
          exoVideoDecodeMode = exoDecodeModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoVideoDecodeMode",
              "exoVideoDecodeMode", reader)
          mask1 = mask1 and 33554432.inv()
        }
        58 -> {
          exoAudioDecodeMode = exoDecodeModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoAudioDecodeMode",
              "exoAudioDecodeMode", reader)
          mask1 = mask1 and 67108864.inv()
        }
        59 -> {
          // enablePreviewThumbnail at index 59 clears bit 27 of mask1. No branch ever clears mask1
          // bits 29 to 31, because there is no index 61 or above.
          enablePreviewThumbnail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enablePreviewThumbnail",
              "enablePreviewThumbnail", reader)
          mask1 = mask1 and 134217728.inv()
        }
        60 -> {
          // There is no null check here: a JSON null stores null in mpv, and the bit is cleared
          // either way. An explicit null is therefore passed through as the value rather than
          // replaced by the constructor's default.
          mpv = nullableMpvRuntimeConfigAdapter.fromJson(reader)
          mask1 = mask1 and 268435456.inv()
        }
      }
    }
    // endObject checks that the reader is at this object's closing brace and consumes it, leaving
    // the reader just past the object for its caller.
    reader.endObject()
    // Every defaulted property was present: call the primary constructor directly.
    if (mask0 == 536870913 && mask1 == -536870912) {
      // Reaching this path needs mask0 == 536870913, where only bits 0 and 29, the two required
      // properties, are still set. It also needs mask1 == -536870912, where only bits 29 to 31 are
      // set, and those map to no parameter. So every defaulted key, mpv included, was read, and
      // each cast below acts on a value taken from JSON. A single absent key, even mpv, sends the
      // read to the reflective path.
      @Suppress("UNCHECKED_CAST")
      return PlayerConfig(
          language = language ?: throw Util.missingProperty("language", "language", reader),
          playOrPauseOnDoubleTap = playOrPauseOnDoubleTap as Boolean,
          seekOnDoubleTap = seekOnDoubleTap as Boolean,
          speedUpOnLongPress = speedUpOnLongPress as Boolean,
          speedUpFactorGesture = speedUpFactorGesture as Boolean,
          speedUpFactor = speedUpFactor as Double,
          seekGesture = seekGesture as Boolean,
          volumeGesture = volumeGesture as Boolean,
          brightnessGesture = brightnessGesture as Boolean,
          fastRewindDuration = fastRewindDuration as Int,
          fastForwardDuration = fastForwardDuration as Int,
          backgroundMode = backgroundMode as BackgroundMode,
          decodingType = decodingType as DecodingType,
          bufferSize = bufferSize as Int,
          bufferDuration = bufferDuration as Int,
          mpvDiskCacheSize = mpvDiskCacheSize as Int,
          clearMpvDiskCacheOnPlaybackEnd = clearMpvDiskCacheOnPlaybackEnd as Boolean,
          gpuNext = gpuNext as Boolean,
          fastDecode = fastDecode as Boolean,
          introSkipMode = introSkipMode as IntroSkipMode,
          forceStereo = forceStereo as Boolean,
          stretchImageSubsToScreen = stretchImageSubsToScreen as Boolean,
          showPlayOrPauseButton = showPlayOrPauseButton as Boolean,
          showSeekButton = showSeekButton as Boolean,
          enableMpvLog = enableMpvLog as Boolean,
          lastRate = lastRate as Double,
          playerOrientation = playerOrientation as PlayerOrientation,
          isPro = isPro as Boolean,
          danmuConfig = danmuConfig as DanmuConfig,
          subtitleStyle = subtitleStyle ?: throw Util.missingProperty("subtitleStyle",
              "subtitleStyle", reader),
          enableRememberBrightness = enableRememberBrightness as Boolean,
          rememberBrightness = rememberBrightness as Double,
          audioLanguage = audioLanguage as StreamLanguage,
          subtitleLanguage = subtitleLanguage as StreamLanguage,
          secondarySubtitleLanguage = secondarySubtitleLanguage as StreamLanguage,
          exoBufferSize = exoBufferSize as Int,
          exoBufferDuration = exoBufferDuration as Int,
          enableExoLog = enableExoLog as Boolean,
          enableRememberVideoAspect = enableRememberVideoAspect as Boolean,
          rememberVideoAspect = rememberVideoAspect as VideoAspect,
          preferredVersion = preferredVersion as String,
          exoDiskCacheSize = exoDiskCacheSize as Int,
          clearExoDiskCacheOnPlaybackEnd = clearExoDiskCacheOnPlaybackEnd as Boolean,
          dolbyVisionCorrection = dolbyVisionCorrection as DolbyVisionCorrection,
          showSystemTime = showSystemTime as Boolean,
          showBufferSpeed = showBufferSpeed as Boolean,
          showDeviceBattery = showDeviceBattery as Boolean,
          traktWatchedThreshold = traktWatchedThreshold as Double,
          enableExoLibass = enableExoLibass as Boolean,
          ignoreSSLCertificates = ignoreSSLCertificates as Boolean,
          tvChannelDirectLinkPlay = tvChannelDirectLinkPlay as Boolean,
          forceHDR = forceHDR as Boolean,
          ignoreSafeAreaDrawController = ignoreSafeAreaDrawController as Boolean,
          disableMediaSession = disableMediaSession as Boolean,
          enableExoPreload = enableExoPreload as Boolean,
          enableMpvPreload = enableMpvPreload as Boolean,
          enableForceHighRefreshRate = enableForceHighRefreshRate as Boolean,
          exoVideoDecodeMode = exoVideoDecodeMode as ExoDecodeMode,
          exoAudioDecodeMode = exoAudioDecodeMode as ExoDecodeMode,
          enablePreviewThumbnail = enablePreviewThumbnail as Boolean,
          mpv = mpv
      )
    } else {
      // Some defaulted properties are missing: use the synthetic defaults constructor with the masks.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlayerConfig> = this.constructorRef ?:
          PlayerConfig::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BackgroundMode::class.java, DecodingType::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, IntroSkipMode::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, PlayerOrientation::class.java, Boolean::class.javaPrimitiveType, DanmuConfig::class.java, SubtitleStyle::class.java, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, StreamLanguage::class.java, StreamLanguage::class.java, StreamLanguage::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, VideoAspect::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, DolbyVisionCorrection::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ExoDecodeMode::class.java, ExoDecodeMode::class.java, Boolean::class.javaPrimitiveType, MpvRuntimeConfig::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
              it }
      // The constructor looked up above takes the 61 property values, then mask0, mask1 and the
      // marker type, whose argument is passed as null. Its parameter list must match
      // PlayerConfig's constructor exactly, or getDeclaredConstructor throws
      // NoSuchMethodException. Example: with language, subtitleStyle and isPro present and nothing
      // else, only bit 27 of mask0 is cleared, giving -134217729, while mask1 stays -1. Every
      // other defaulted property then takes its declared default.
      return localConstructor.newInstance(language ?: throw Util.missingProperty("language",
          "language", reader), playOrPauseOnDoubleTap, seekOnDoubleTap,
          speedUpOnLongPress, speedUpFactorGesture, speedUpFactor,
          seekGesture, volumeGesture, brightnessGesture, fastRewindDuration,
          fastForwardDuration, backgroundMode, decodingType, bufferSize,
          bufferDuration, mpvDiskCacheSize, clearMpvDiskCacheOnPlaybackEnd,
          gpuNext, fastDecode, introSkipMode, forceStereo,
          stretchImageSubsToScreen, showPlayOrPauseButton, showSeekButton,
          enableMpvLog, lastRate, playerOrientation, isPro, danmuConfig,
          subtitleStyle ?: throw Util.missingProperty("subtitleStyle", "subtitleStyle", reader),
          enableRememberBrightness, rememberBrightness, audioLanguage,
          subtitleLanguage, secondarySubtitleLanguage, exoBufferSize, exoBufferDuration,
          enableExoLog, enableRememberVideoAspect, rememberVideoAspect,
          preferredVersion, exoDiskCacheSize, clearExoDiskCacheOnPlaybackEnd,
          dolbyVisionCorrection, showSystemTime, showBufferSpeed, showDeviceBattery,
          traktWatchedThreshold, enableExoLibass, ignoreSSLCertificates,
          tvChannelDirectLinkPlay, forceHDR, ignoreSafeAreaDrawController,
          disableMediaSession, enableExoPreload, enableMpvPreload,
          enableForceHighRefreshRate, exoVideoDecodeMode, exoAudioDecodeMode,
          enablePreviewThumbnail, mpv, mask0, mask1, null)
    }
  }

  /**
   * Writes every property in the order of the options table, under the same names fromJson
   * recognizes.
   */
  override fun toJson(writer: JsonWriter, value_: PlayerConfig?) {
    // value_ itself must be non-null. A caller holding a nullable PlayerConfig has to use
    // nullSafe(), which writes the JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write. JsonWriter requires that pairing and
    // throws if two names are written in a row.
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("playOrPauseOnDoubleTap")
    booleanAdapter.toJson(writer, value_.playOrPauseOnDoubleTap)
    writer.name("seekOnDoubleTap")
    booleanAdapter.toJson(writer, value_.seekOnDoubleTap)
    writer.name("speedUpOnLongPress")
    booleanAdapter.toJson(writer, value_.speedUpOnLongPress)
    writer.name("speedUpFactorGesture")
    booleanAdapter.toJson(writer, value_.speedUpFactorGesture)
    writer.name("speedUpFactor")
    // doubleAdapter hands the value to the writer, so a NaN or infinite speedUpFactor makes the
    // write throw unless the writer is lenient; the same holds for lastRate, rememberBrightness
    // and traktWatchedThreshold.
    doubleAdapter.toJson(writer, value_.speedUpFactor)
    writer.name("seekGesture")
    booleanAdapter.toJson(writer, value_.seekGesture)
    writer.name("volumeGesture")
    booleanAdapter.toJson(writer, value_.volumeGesture)
    writer.name("brightnessGesture")
    booleanAdapter.toJson(writer, value_.brightnessGesture)
    writer.name("fastRewindDuration")
    intAdapter.toJson(writer, value_.fastRewindDuration)
    writer.name("fastForwardDuration")
    intAdapter.toJson(writer, value_.fastForwardDuration)
    writer.name("backgroundMode")
    backgroundModeAdapter.toJson(writer, value_.backgroundMode)
    writer.name("decodingType")
    decodingTypeAdapter.toJson(writer, value_.decodingType)
    writer.name("bufferSize")
    intAdapter.toJson(writer, value_.bufferSize)
    writer.name("bufferDuration")
    intAdapter.toJson(writer, value_.bufferDuration)
    writer.name("mpvDiskCacheSize")
    intAdapter.toJson(writer, value_.mpvDiskCacheSize)
    writer.name("clearMpvDiskCacheOnPlaybackEnd")
    booleanAdapter.toJson(writer, value_.clearMpvDiskCacheOnPlaybackEnd)
    writer.name("gpuNext")
    booleanAdapter.toJson(writer, value_.gpuNext)
    writer.name("fastDecode")
    booleanAdapter.toJson(writer, value_.fastDecode)
    writer.name("introSkipMode")
    introSkipModeAdapter.toJson(writer, value_.introSkipMode)
    writer.name("forceStereo")
    booleanAdapter.toJson(writer, value_.forceStereo)
    writer.name("stretchImageSubsToScreen")
    booleanAdapter.toJson(writer, value_.stretchImageSubsToScreen)
    writer.name("showPlayOrPauseButton")
    booleanAdapter.toJson(writer, value_.showPlayOrPauseButton)
    writer.name("showSeekButton")
    booleanAdapter.toJson(writer, value_.showSeekButton)
    writer.name("enableMpvLog")
    booleanAdapter.toJson(writer, value_.enableMpvLog)
    writer.name("lastRate")
    doubleAdapter.toJson(writer, value_.lastRate)
    writer.name("playerOrientation")
    playerOrientationAdapter.toJson(writer, value_.playerOrientation)
    writer.name("isPro")
    booleanAdapter.toJson(writer, value_.isPro)
    writer.name("danmuConfig")
    // danmuConfig and subtitleStyle are written by their own delegates as nested values under
    // these names, in whatever form those adapters define.
    danmuConfigAdapter.toJson(writer, value_.danmuConfig)
    writer.name("subtitleStyle")
    subtitleStyleAdapter.toJson(writer, value_.subtitleStyle)
    writer.name("enableRememberBrightness")
    booleanAdapter.toJson(writer, value_.enableRememberBrightness)
    writer.name("rememberBrightness")
    doubleAdapter.toJson(writer, value_.rememberBrightness)
    writer.name("audioLanguage")
    // The three StreamLanguage properties go out consecutively through the one shared delegate,
    // matching indices 32 to 34 in options.
    streamLanguageAdapter.toJson(writer, value_.audioLanguage)
    writer.name("subtitleLanguage")
    streamLanguageAdapter.toJson(writer, value_.subtitleLanguage)
    writer.name("secondarySubtitleLanguage")
    streamLanguageAdapter.toJson(writer, value_.secondarySubtitleLanguage)
    writer.name("exoBufferSize")
    intAdapter.toJson(writer, value_.exoBufferSize)
    writer.name("exoBufferDuration")
    intAdapter.toJson(writer, value_.exoBufferDuration)
    writer.name("enableExoLog")
    booleanAdapter.toJson(writer, value_.enableExoLog)
    writer.name("enableRememberVideoAspect")
    booleanAdapter.toJson(writer, value_.enableRememberVideoAspect)
    writer.name("rememberVideoAspect")
    videoAspectAdapter.toJson(writer, value_.rememberVideoAspect)
    writer.name("preferredVersion")
    stringAdapter.toJson(writer, value_.preferredVersion)
    writer.name("exoDiskCacheSize")
    intAdapter.toJson(writer, value_.exoDiskCacheSize)
    writer.name("clearExoDiskCacheOnPlaybackEnd")
    booleanAdapter.toJson(writer, value_.clearExoDiskCacheOnPlaybackEnd)
    writer.name("dolbyVisionCorrection")
    dolbyVisionCorrectionAdapter.toJson(writer, value_.dolbyVisionCorrection)
    writer.name("showSystemTime")
    booleanAdapter.toJson(writer, value_.showSystemTime)
    writer.name("showBufferSpeed")
    booleanAdapter.toJson(writer, value_.showBufferSpeed)
    writer.name("showDeviceBattery")
    booleanAdapter.toJson(writer, value_.showDeviceBattery)
    writer.name("traktWatchedThreshold")
    doubleAdapter.toJson(writer, value_.traktWatchedThreshold)
    writer.name("enableExoLibass")
    booleanAdapter.toJson(writer, value_.enableExoLibass)
    writer.name("ignoreSSLCertificates")
    booleanAdapter.toJson(writer, value_.ignoreSSLCertificates)
    writer.name("tvChannelDirectLinkPlay")
    booleanAdapter.toJson(writer, value_.tvChannelDirectLinkPlay)
    writer.name("forceHDR")
    booleanAdapter.toJson(writer, value_.forceHDR)
    writer.name("ignoreSafeAreaDrawController")
    booleanAdapter.toJson(writer, value_.ignoreSafeAreaDrawController)
    writer.name("disableMediaSession")
    booleanAdapter.toJson(writer, value_.disableMediaSession)
    writer.name("enableExoPreload")
    booleanAdapter.toJson(writer, value_.enableExoPreload)
    writer.name("enableMpvPreload")
    booleanAdapter.toJson(writer, value_.enableMpvPreload)
    writer.name("enableForceHighRefreshRate")
    booleanAdapter.toJson(writer, value_.enableForceHighRefreshRate)
    writer.name("exoVideoDecodeMode")
    exoDecodeModeAdapter.toJson(writer, value_.exoVideoDecodeMode)
    writer.name("exoAudioDecodeMode")
    exoDecodeModeAdapter.toJson(writer, value_.exoAudioDecodeMode)
    writer.name("enablePreviewThumbnail")
    booleanAdapter.toJson(writer, value_.enablePreviewThumbnail)
    // mpv is the only property that may be null. The nullable delegate writes a JSON null for it,
    // and whether the name and that null then appear in the output depends on the writer's
    // serializeNulls setting.
    writer.name("mpv")
    nullableMpvRuntimeConfigAdapter.toJson(writer, value_.mpv)
    // Closes the object opened at the start. An exception from any delegate before this point
    // leaves the writer holding an unfinished object.
    writer.endObject()
  }
}
