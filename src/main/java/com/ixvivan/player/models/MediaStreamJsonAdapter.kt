/*
 * Converts MediaStream objects to and from JSON objects keyed by capitalised property names, using
 * Moshi. Reading walks the object once, matches each key against a fixed name table and hands the
 * value to a per-type Moshi adapter, while a bit mask records which properties with constructor
 * defaults were present. When all of them were seen, the primary constructor is called directly.
 * Otherwise the Kotlin synthetic defaults constructor is found once by reflection, cached, and
 * called with the mask so that absent properties take their declared defaults.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MediaStreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaStream>() {
  /**
   * selectName returns a position in this list, so this order must match the numbered branches in
   * fromJson; keys are matched exactly, so a key with different casing counts as unknown and is
   * skipped.
   */
  private val options: Options = Options.of("Index", "Type", "DisplayTitle", "Title", "Language",
      "DisplayLanguage", "IsExternal", "DeliveryUrl", "IsTextSubtitleStream", "Codec",
      "IsDefault", "VideoRange", "ExtendedVideoSubType", "Bitrate", "BitDepth", "Width", "Height",
      "AverageFrameRate", "ExtendedVideoSubTypeDescription", "ColorPrimaries", "ColorSpace",
      "ColorTransfer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  /**
   * This one adapter serves every String property; in the same way, nullableIntAdapter serves
   * bitDepth, width and height.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isExternal")

  /**
   * This adapter is built for the primitive boolean type, unlike nullableBooleanAdapter, because
   * isDefault must end up non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "bitrate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "bitDepth")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "averageFrameRate")

  /**
   * The constructor is filled in on the first read that needs the defaults constructor and reused
   * after that; it is volatile so other threads see it, and a race at worst repeats the lookup and
   * stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MediaStream>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MediaStream)"

  override fun fromJson(reader: JsonReader): MediaStream {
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
    // The mask starts with all 32 bits set, one bit per constructor parameter by position; reading
    // a defaulted property's key clears its bit, and a bit still set tells the synthetic
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed together with its whole value, nested objects or arrays
          // included, so extra fields do not break parsing.
          reader.skipValue()
        }
        0 -> {
          index = intAdapter.fromJson(reader)
          // An explicit JSON null for Index is rejected with an exception naming both the property
          // and the JSON key, rather than falling back to the default.
          if (index == null) {
            throw Util.unexpectedNull("index", "Index", reader)
          }
          // This clears bit 0, the position of index.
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
          // A null here is accepted and still clears bit 8, so "IsTextSubtitleStream": null yields
          // null rather than the constructor default; bitrate, bitDepth, width, height and
          // averageFrameRate behave the same way.
          isTextSubtitleStream = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> codec = nullableStringAdapter.fromJson(reader)
        10 -> {
          isDefault = booleanAdapter.fromJson(reader)
          // A JSON null here ends in an exception, because isDefault has no nullable form.
          if (isDefault == null) {
            throw Util.unexpectedNull("isDefault", "IsDefault", reader)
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
    reader.endObject()
    // 0xfffc1afe is -1 with bits 0, 8, 10, 13, 14, 15, 16 and 17 cleared, the state after all
    // eight defaulted properties were read. For example, a payload that lacks only "Bitrate"
    // leaves bit 13 set, giving 0xfffc3afe, so it takes the reflective branch and bitrate gets its
    // default.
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
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above lists the primary constructor's parameter types in order, with primitive
      // and boxed forms exact, followed by an Int for the mask and the DefaultConstructorMarker.
      // If MediaStream's constructor changes, this list must change with it, or
      // getDeclaredConstructor throws NoSuchMethodException; the trailing null fills the marker
      // slot.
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
   * Every property is written in the fixed order, nulls included; whether a null value and its key
   * appear in the output depends on the JsonWriter's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MediaStream?) {
    // A null MediaStream is refused; wrapping the adapter with nullSafe() handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Index")
    intAdapter.toJson(writer, value_.index)
    writer.name("Type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("DisplayTitle")
    nullableStringAdapter.toJson(writer, value_.displayTitle)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("Language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("DisplayLanguage")
    nullableStringAdapter.toJson(writer, value_.displayLanguage)
    writer.name("IsExternal")
    nullableBooleanAdapter.toJson(writer, value_.isExternal)
    writer.name("DeliveryUrl")
    nullableStringAdapter.toJson(writer, value_.deliveryUrl)
    writer.name("IsTextSubtitleStream")
    nullableBooleanAdapter.toJson(writer, value_.isTextSubtitleStream)
    writer.name("Codec")
    nullableStringAdapter.toJson(writer, value_.codec)
    writer.name("IsDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("VideoRange")
    nullableStringAdapter.toJson(writer, value_.videoRange)
    writer.name("ExtendedVideoSubType")
    nullableStringAdapter.toJson(writer, value_.extendedVideoSubType)
    writer.name("Bitrate")
    nullableLongAdapter.toJson(writer, value_.bitrate)
    writer.name("BitDepth")
    nullableIntAdapter.toJson(writer, value_.bitDepth)
    writer.name("Width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("Height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("AverageFrameRate")
    nullableFloatAdapter.toJson(writer, value_.averageFrameRate)
    writer.name("ExtendedVideoSubTypeDescription")
    nullableStringAdapter.toJson(writer, value_.extendedVideoSubTypeDescription)
    writer.name("ColorPrimaries")
    nullableStringAdapter.toJson(writer, value_.colorPrimaries)
    writer.name("ColorSpace")
    nullableStringAdapter.toJson(writer, value_.colorSpace)
    writer.name("ColorTransfer")
    nullableStringAdapter.toJson(writer, value_.colorTransfer)
    writer.endObject()
  }
}
