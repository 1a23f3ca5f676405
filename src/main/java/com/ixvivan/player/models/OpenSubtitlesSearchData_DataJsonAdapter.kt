/*
 * Reads and writes one search result entry, which holds an id string and a nested attributes
 * object, with Moshi. fromJson fills both through child adapters, skips unknown keys, and builds
 * the Data only after the object is closed. The attributes adapter is whatever Moshi resolves for
 * the Attributes type.
 */
package com.ixvivan.player.models

import com.ixvivan.player.models.OpenSubtitlesSearchData.Attributes
import com.ixvivan.player.models.OpenSubtitlesSearchData.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenSubtitlesSearchData_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val attributesAdapter: JsonAdapter<Attributes?> =
        moshi.adapter(Attributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): Data {
        var id: String? = null
        var attributes: Attributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // A key present with JSON null fails here through unexpectedNull. A key that
                    // never appears is caught after the loop by missingProperty, so the two cases
                    // produce different error messages.
                    attributes = attributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required and have no defaults, so no mask or reflective constructor
        // is needed. For example, an object with only "id" throws because attributes is still
        // null.
        return Data(
            id ?: throw Util.missingProperty("id", "id", reader),
            attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    /**
     * Throws on a null Data and otherwise writes id, then attributes, passing the nested object to
     * the attributes adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_!!.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("OpenSubtitlesSearchData.Data")
        sb.append(')')
        return sb.toString()
    }
}
