/*
 * Reads and writes LocalPlaylistItem as a JSON object with the keys id, filePath and
 * lastPlayedPosition. fromJson matches each key against a prebuilt options table and hands each
 * value to a per-type adapter taken from the Moshi instance. It builds the item only after the
 * object closes. toJson writes the three fields in a fixed order and writes nulls as well.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocalPlaylistItemJsonAdapter(moshi: Moshi) : JsonAdapter<LocalPlaylistItem>() {
  /**
   * The order here sets the indexes that selectName returns in fromJson: 0 for id, 1 for filePath,
   * 2 for lastPlayedPosition, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "filePath",
      "lastPlayedPosition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filePath")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastPlayedPosition")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocalPlaylistItem").append(')') }

  public override fun fromJson(reader: JsonReader): LocalPlaylistItem {
    var id: String? = null
    var filePath: String? = null
    var lastPlayedPosition: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A JSON null for filePath fails at once, while id and lastPlayedPosition accept null.
        1 -> filePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath",
            "filePath", reader)
        2 -> lastPlayedPosition = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If filePath never appeared, construction fails with a missing-property error. If a key
    // repeats, its last value is kept.
    return LocalPlaylistItem(
        id = id,
        filePath = filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
        lastPlayedPosition = lastPlayedPosition
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalPlaylistItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("filePath")
    stringAdapter.toJson(writer, value_.filePath)
    writer.name("lastPlayedPosition")
    nullableLongAdapter.toJson(writer, value_.lastPlayedPosition)
    writer.endObject()
  }
}
