/*
 * Reads and writes DirectPlayProfile as a JSON object with a single Type key; every other key is
 * skipped on input.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options

class DirectPlayProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectPlayProfile>() {

  private val options: Options = Options.of("Type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DirectPlayProfile").append(')')
    }

  override fun fromJson(reader: JsonReader): DirectPlayProfile {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable adapter accepts JSON null, and a missing Type also leaves type null, so
        // input like {} still yields DirectPlayProfile(type = null).
        0 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectPlayProfile(
        type = type
    )
  }

  /**
   * Always emits the Type key. For a null type the adapter writes a JSON null, which the writer
   * may drop if it does not serialize nulls.
   */
  override fun toJson(writer: JsonWriter, value_: DirectPlayProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
