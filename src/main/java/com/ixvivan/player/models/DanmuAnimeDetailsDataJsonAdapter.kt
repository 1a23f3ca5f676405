/*
 * Converts DanmuAnimeDetailsData to and from a JSON object with the keys success, errorMessage and
 * bangumi. The nested bangumi value goes through a Moshi-provided adapter for
 * DanmuAnimeDetailsData.Bangumi. fromJson reads keys in any order, skips unknown ones, and clears
 * one mask bit for each known key it finds. If all three are present it calls the primary
 * constructor; otherwise it uses the default-filling constructor, looked up once and kept in
 * constructorRef. toJson writes every key, null values included.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringBuilderUtils

class DanmuAnimeDetailsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DanmuAnimeDetailsData>() {
  /**
   * The index order must match the when branches in fromJson: success is 0, errorMessage 1,
   * bangumi 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "errorMessage", "bangumi")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  private val nullableBangumiAdapter: JsonAdapter<DanmuAnimeDetailsData.Bangumi?> =
      moshi.adapter(DanmuAnimeDetailsData.Bangumi::class.java, emptySet(), "bangumi")

  @Volatile
  private var constructorRef: Constructor<DanmuAnimeDetailsData>? = null

  override fun toString(): String = StringBuilderUtils.build(43, "GeneratedJsonAdapter(DanmuAnimeDetailsData)")

  override fun fromJson(reader: JsonReader): DanmuAnimeDetailsData {
    var success: Boolean = false
    var errorMessage: String? = null
    var bangumi: DanmuAnimeDetailsData.Bangumi? = null
    // One bit per constructor parameter; a set bit means the field was absent and takes its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Note we need extra checks because `fromJson()` may return `null` even if the
          // type is declared to be non-null.
          success = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A repeated key overwrites the earlier value, and clearing the same bit twice leaves
          // the mask unchanged.
          bangumi = nullableBangumiAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with its lowest three bits cleared. For example, a body with only success leaves
    // bits 1 and 2 set, so mask0 is -2, and errorMessage and bangumi take their defaults.
    if (mask0 == -8) {
      return DanmuAnimeDetailsData(
          success = success,
          errorMessage = errorMessage,
          bangumi = bangumi
      )
    }
    val localConstructor: Constructor<DanmuAnimeDetailsData> = this.constructorRef
        ?: DanmuAnimeDetailsData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, DanmuAnimeDetailsData.Bangumi::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which exists only to make the synthetic
    // constructor's signature distinct from the primary one.
    return localConstructor.newInstance(success, errorMessage, bangumi, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DanmuAnimeDetailsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("bangumi")
    nullableBangumiAdapter.toJson(writer, value.bangumi)
    writer.endObject()
  }
}
