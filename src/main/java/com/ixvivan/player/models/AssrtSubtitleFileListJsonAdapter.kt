/*
 * Reads a list of AssrtSubtitleFile leniently. Only a JSON array goes to the delegate; null, an
 * object or any other token is consumed and yields an empty list, so a malformed field never fails
 * the parse.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class AssrtSubtitleFileListJsonAdapter(
    private val delegate: JsonAdapter<List<AssrtSubtitleFile>>,
) : JsonAdapter<List<AssrtSubtitleFile>>() {
    override fun fromJson(reader: JsonReader): List<AssrtSubtitleFile> =
        when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                delegate.fromJson(reader) ?: emptyList()
            }
            JsonReader.Token.NULL -> {
                reader.nextNull<Unit>()

                emptyList()
            }
            // Every entry is skipped so the reader ends past the object's closing brace.
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()

                while (reader.hasNext()) {
                    reader.skipName()
                    reader.skipValue()
                }

                reader.endObject()

                emptyList()
            }
            else -> {
                reader.skipValue()

                emptyList()
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: List<AssrtSubtitleFile>?,
    ) {
        // A null list is written as an empty one.
        delegate.toJson(writer, value_ ?: emptyList())
    }
}
