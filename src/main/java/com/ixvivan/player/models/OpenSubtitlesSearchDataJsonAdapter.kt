/*
 * Reads and writes OpenSubtitlesSearchData as a JSON object whose only recognised key is data. It
 * hands the list and each element to an adapter that Moshi provides for List of Data. Any other
 * key is skipped.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpenSubtitlesSearchDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSubtitlesSearchData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataAdapter: JsonAdapter<List<OpenSubtitlesSearchData.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OpenSubtitlesSearchData.Data::class.java), emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OpenSubtitlesSearchData").append(')')
    }

  /**
   * A null data value fails at once with unexpectedNull. An absent key is only found after the
   * object ends and fails with missingProperty. If data appears twice, the later list wins.
   */
  override fun fromJson(reader: JsonReader): OpenSubtitlesSearchData {
    var data__: List<OpenSubtitlesSearchData.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data__ =
            listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenSubtitlesSearchData(
        data = data__ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Only non-null values are accepted: a null argument throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OpenSubtitlesSearchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
