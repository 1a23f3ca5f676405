/*
 * Wraps the usual List adapter for AssrtSubtitleItem so that null, an object or any other
 * non-array JSON reads as an empty list instead of failing, while arrays go to the delegate.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class AssrtSubtitleItemListJsonAdapter(
    private val delegate: JsonAdapter<List<AssrtSubtitleItem>>
) : JsonAdapter<List<AssrtSubtitleItem>>() {

    override fun toJson(writer: JsonWriter, value: List<AssrtSubtitleItem>?) {
        // A null list is written as an empty array rather than as JSON null.
        delegate.toJson(writer, value ?: emptyList())
    }

    override fun fromJson(reader: JsonReader): List<AssrtSubtitleItem> {
        // Branch on the ordinal of the peeked token; anything unexpected is skipped as an empty list
        when (reader.peek()?.ordinal) {
            8 -> {
                // Consumes the null so the reader moves on to the next token.
                reader.nextNull<Any>()
                return emptyList()
            }
            0 -> {
                return delegate.fromJson(reader) ?: emptyList()
            }
            2 -> {
                // Every member of the object is skipped so the reader ends past its closing brace.
                reader.beginObject()
                while (reader.hasNext()) {
                    reader.skipName()
                    reader.skipValue()
                }
                reader.endObject()
                return emptyList()
            }
            else -> {
                reader.skipValue()
                return emptyList()
            }
        }
    }
}
