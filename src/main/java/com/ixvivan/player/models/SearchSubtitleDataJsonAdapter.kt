/*
 * Reads and writes the top-level object, whose only recognised key is "data". Parsing walks the
 * object once and hands the array to a list adapter from Moshi, which uses the Data adapter for
 * each element; every other key is skipped. Writing emits just that one key.
 */
package com.ixvivan.player.models

import bi.JsonAdapter
import bi.JsonReader
import bi.JsonWriter
import bi.Moshi
import bi.Types
import di.Util

class SearchSubtitleDataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSubtitleData>() {
    /**
     * The position of a key in this list is the index that selectName returns, so "data" is 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataAdapter: JsonAdapter<List<SearchSubtitleData.Data>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SearchSubtitleData.Data::class.java),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): SearchSubtitleData {
        var data: List<SearchSubtitleData.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a missing key throws only after the
                // loop.
                0 -> data = listOfDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchSubtitleData(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchSubtitleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchSubtitleData)"
}
