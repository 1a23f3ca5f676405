/*
 * Reads and writes DanmuAnimeData as a JSON object with the keys success, errorMessage and animes,
 * and hands each value to a sub-adapter it gets from Moshi at construction. fromJson reads keys in
 * any order and records in a bitmask which ones appeared. It then builds the object with the
 * normal constructor, or, if a key was missing, with a reflected constructor that fills in
 * defaults and is cached in constructorRef. toJson writes all three keys, nulls included.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringBuilderUtils

class DanmuAnimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<DanmuAnimeData>() {
  /**
   * selectName returns the index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "errorMessage", "animes")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  private val nullableListOfAnimeAdapter: JsonAdapter<List<DanmuAnimeData.Anime>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DanmuAnimeData.Anime::class.java), emptySet(),
      "animes")

  @Volatile
  private var constructorRef: Constructor<DanmuAnimeData>? = null

  override fun toString(): String = StringBuilderUtils.build(36, "GeneratedJsonAdapter(DanmuAnimeData)")

  override fun fromJson(reader: JsonReader): DanmuAnimeData {
    var success: Boolean = false
    var errorMessage: String? = null
    var animes: List<DanmuAnimeData.Anime>? = null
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
          // An explicit JSON null is kept and still clears the bit, so it counts as present rather
          // than defaulted.
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          animes = nullableListOfAnimeAdapter.fromJson(reader)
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
    // Clearing bits 0 to 2 of -1 gives -8, so this holds only when all three keys were read. For
    // example, a missing animes key leaves mask0 at -4, and the object takes the reflective path.
    if (mask0 == -8) {
      return DanmuAnimeData(
          success = success,
          errorMessage = errorMessage,
          animes = animes
      )
    }
    // Kotlin's synthetic constructor takes the regular arguments, then the mask, then a marker.
    // For each set bit it ignores the passed value and uses the declared default.
    val localConstructor: Constructor<DanmuAnimeData> = this.constructorRef
        ?: DanmuAnimeData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(success, errorMessage, animes, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DanmuAnimeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("animes")
    nullableListOfAnimeAdapter.toJson(writer, value.animes)
    writer.endObject()
  }
}
