/*
 * Reads and writes one entry object with a required string id and a required attributes object.
 * Reading loops over the keys, hands attributes to the Attributes adapter from Moshi and skips
 * unknown keys, then checks that both were seen. Writing emits id and then attributes.
 */
package com.ixvivan.player.models

import bi.JsonAdapter
import bi.JsonReader
import bi.JsonWriter
import bi.Moshi
import di.Util

class SearchSubtitleData_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSubtitleData.Data>() {
    /**
     * selectName returns index 0 for id and 1 for attributes, which the branches below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val attributesAdapter: JsonAdapter<SearchSubtitleData.Attributes> =
        moshi.adapter(SearchSubtitleData.Attributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): SearchSubtitleData.Data {
        var id: String? = null
        var attributes: SearchSubtitleData.Attributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull at once.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> attributes = attributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Neither field has a default, so a key absent from the object throws missingProperty
        // here, after the whole object has been consumed.
        return SearchSubtitleData.Data(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes ?: throw
                    Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchSubtitleData.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchSubtitleData.Data)"
}
