package com.ixvivan.player.models

import aj.h0_2
import aj.l_2
import aj.o_2
import aj.q
import aj.w_2
import aj.*

import cj.f_2

import java.lang.reflect.Constructor

/**
 * Reads and writes MediaStream as a JSON object with capitalised keys. Each name in options
 * matches one name written in toJson, so renaming only one side breaks round-trips.
 */
class MediaStreamJsonAdapter(
  moshi: h0_2
) : l_2<MediaStream>() {
  /**
   * A name's position in this list is the number P returns in fromJson. Reordering the list means
   * renumbering the when branches to match.
   */
  private val options: o_2 = o_2.of("Index", "Type", "DisplayTitle", "Title", "Language",
      "DisplayLanguage", "IsExternal", "DeliveryUrl", "IsTextSubtitleStream", "Codec",
      "IsDefault", "VideoRange", "ExtendedVideoSubType", "Bitrate", "BitDepth", "Width", "Height",
      "AverageFrameRate", "ExtendedVideoSubTypeDescription", "ColorPrimaries", "ColorSpace",
      "ColorTransfer")

  /**
   * Index and IsDefault use non-null adapters. Every other field accepts JSON null.
   */
  private val intAdapter: l_2<Int> = moshi.b(Int::class.java, emptySet(), "index")

  private val nullableStringAdapter: l_2<String?> = moshi.b(String::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: l_2<Boolean?> = moshi.b(Boolean::class.javaObjectType,
      emptySet(), "isExternal")

  private val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.java, emptySet(), "isDefault")

  private val nullableLongAdapter: l_2<Long?> = moshi.b(Long::class.javaObjectType, emptySet(),
      "bitrate")

  private val nullableIntAdapter: l_2<Int?> = moshi.b(Int::class.javaObjectType, emptySet(),
      "bitDepth")

  private val nullableFloatAdapter: l_2<Float?> = moshi.b(Float::class.javaObjectType, emptySet(),
      "averageFrameRate")

  @Volatile
  private var constructorRef: Constructor<MediaStream>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MediaStream)"

  override fun fromJson(reader: q): MediaStream {
    // These starting values are placeholders. While a field's bit in mask0 stays set, the
    // constructor's own default is used instead; the same applies to isDefault.
    var index: Int? = 0
    var type: String? = null
    var displayTitle: String? = null
    var title: String? = null
    var language: String? = null
    var displayLanguage: String? = null
    var isExternal: Boolean? = null
    var deliveryUrl: String? = null
    var isTextSubtitleStream: Boolean? = null
    var codec: String? = null
    var isDefault: Boolean? = false
    var videoRange: String? = null
    var extendedVideoSubType: String? = null
    var bitrate: Long? = null
    var bitDepth: Int? = null
    var width: Int? = null
    var height: Int? = null
    var averageFrameRate: Float? = null
    var extendedVideoSubTypeDescription: String? = null
    var colorPrimaries: String? = null
    var colorSpace: String? = null
    var colorTransfer: String? = null
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON. The
    // bit number is the parameter's position: index is 0, isTextSubtitleStream 8, isDefault 10,
    // and bitrate through averageFrameRate are 13 to 17.
    var mask0 = -1
    reader.g()
    while (reader.o()) {
      // The number returned is the name's position in options. Any name not listed gives -1, so
      // extra fields in the JSON are ignored.
      when (reader.P(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.R()
          reader.S()
        }
        0 -> {
          index = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected here rather than stored.
          if (index == null) {
            throw f_2.m("index", "Index", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> displayTitle = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> language = nullableStringAdapter.fromJson(reader)
        5 -> displayLanguage = nullableStringAdapter.fromJson(reader)
        6 -> isExternal = nullableBooleanAdapter.fromJson(reader)
        7 -> deliveryUrl = nullableStringAdapter.fromJson(reader)
        8 -> {
          isTextSubtitleStream = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> codec = nullableStringAdapter.fromJson(reader)
        10 -> {
          isDefault = booleanAdapter.fromJson(reader)
          if (isDefault == null) {
            throw f_2.m("isDefault", "IsDefault", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> videoRange = nullableStringAdapter.fromJson(reader)
        12 -> extendedVideoSubType = nullableStringAdapter.fromJson(reader)
        13 -> {
          bitrate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          bitDepth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          averageFrameRate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 ->
            extendedVideoSubTypeDescription = nullableStringAdapter.fromJson(reader)
        19 -> colorPrimaries = nullableStringAdapter.fromJson(reader)
        20 -> colorSpace = nullableStringAdapter.fromJson(reader)
        21 -> colorTransfer = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.i()
    // 0xfffc1afe has exactly bits 0, 8, 10 and 13 to 17 cleared, so this holds only when all eight
    // defaulted fields were read. For example, JSON with only "Index" leaves mask0 at 0xfffffffe,
    // and the reflective path supplies the other defaults.
    if (mask0 == 0xfffc1afe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MediaStream(
          index = index!!,
          type = type,
          displayTitle = displayTitle,
          title = title,
          language = language,
          displayLanguage = displayLanguage,
          isExternal = isExternal,
          deliveryUrl = deliveryUrl,
          isTextSubtitleStream = isTextSubtitleStream,
          codec = codec,
          isDefault = isDefault!!,
          videoRange = videoRange,
          extendedVideoSubType = extendedVideoSubType,
          bitrate = bitrate,
          bitDepth = bitDepth,
          width = width,
          height = height,
          averageFrameRate = averageFrameRate,
          extendedVideoSubTypeDescription = extendedVideoSubTypeDescription,
          colorPrimaries = colorPrimaries,
          colorSpace = colorSpace,
          colorTransfer = colorTransfer
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MediaStream::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              Boolean::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Long::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Float::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
          f_2.c).also { this.constructorRef = it }
      // Arguments must follow the parameter types listed above, in order. index and isDefault are
      // primitive there, so their placeholders must be non-null. The trailing mask tells the
      // constructor which defaults to apply, and the marker argument is always null.
      return localConstructor.newInstance(
          index,
          type,
          displayTitle,
          title,
          language,
          displayLanguage,
          isExternal,
          deliveryUrl,
          isTextSubtitleStream,
          codec,
          isDefault,
          videoRange,
          extendedVideoSubType,
          bitrate,
          bitDepth,
          width,
          height,
          averageFrameRate,
          extendedVideoSubTypeDescription,
          colorPrimaries,
          colorSpace,
          colorTransfer,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws instead of writing JSON null. Callers that need nulls wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: w_2, value_: MediaStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is handed to the writer in a fixed order, under the same key fromJson reads.
    writer.g()
    writer.p("Index")
    intAdapter.toJson(writer, value_.index)
    writer.p("Type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.p("DisplayTitle")
    nullableStringAdapter.toJson(writer, value_.displayTitle)
    writer.p("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.p("Language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.p("DisplayLanguage")
    nullableStringAdapter.toJson(writer, value_.displayLanguage)
    writer.p("IsExternal")
    nullableBooleanAdapter.toJson(writer, value_.isExternal)
    writer.p("DeliveryUrl")
    nullableStringAdapter.toJson(writer, value_.deliveryUrl)
    writer.p("IsTextSubtitleStream")
    nullableBooleanAdapter.toJson(writer, value_.isTextSubtitleStream)
    writer.p("Codec")
    nullableStringAdapter.toJson(writer, value_.codec)
    writer.p("IsDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.p("VideoRange")
    nullableStringAdapter.toJson(writer, value_.videoRange)
    writer.p("ExtendedVideoSubType")
    nullableStringAdapter.toJson(writer, value_.extendedVideoSubType)
    writer.p("Bitrate")
    nullableLongAdapter.toJson(writer, value_.bitrate)
    writer.p("BitDepth")
    nullableIntAdapter.toJson(writer, value_.bitDepth)
    writer.p("Width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.p("Height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.p("AverageFrameRate")
    nullableFloatAdapter.toJson(writer, value_.averageFrameRate)
    writer.p("ExtendedVideoSubTypeDescription")
    nullableStringAdapter.toJson(writer, value_.extendedVideoSubTypeDescription)
    writer.p("ColorPrimaries")
    nullableStringAdapter.toJson(writer, value_.colorPrimaries)
    writer.p("ColorSpace")
    nullableStringAdapter.toJson(writer, value_.colorSpace)
    writer.p("ColorTransfer")
    nullableStringAdapter.toJson(writer, value_.colorTransfer)
    writer.n()
  }
}
