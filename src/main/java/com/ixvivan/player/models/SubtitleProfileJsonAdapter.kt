/*
 * Reads and writes SubtitleProfile as a JSON object with the keys Format, Method and Protocol.
 * Every property is a nullable string handled by one shared adapter. As a result, fromJson never
 * fails on a missing or null key and leaves that property null. toJson writes the three keys in a
 * fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubtitleProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubtitleProfile>() {
    /**
     * Keys are matched exactly, so lower-case format, method or protocol are treated as unknown
     * and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Format", "Method", "Protocol")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "format")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubtitleProfile").append(')')
    }

    public override fun fromJson(reader: JsonReader): SubtitleProfile {
        var format: String? = null
        var method: String? = null
        var protocol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> format = nullableStringAdapter.fromJson(reader)
                1 -> method = nullableStringAdapter.fromJson(reader)
                2 -> protocol = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so even an empty object {} produces a profile with all three
        // values null.
        return SubtitleProfile(
                format = format,
                method = method,
                protocol = protocol
        )
    }

    public override fun toJson(writer: JsonWriter, value: SubtitleProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values are passed through, and the writer's serializeNulls setting decides whether
        // they appear in the output.
        writer.beginObject()
        writer.name("Format")
        nullableStringAdapter.toJson(writer, value.format)
        writer.name("Method")
        nullableStringAdapter.toJson(writer, value.method)
        writer.name("Protocol")
        nullableStringAdapter.toJson(writer, value.protocol)
        writer.endObject()
    }
}
