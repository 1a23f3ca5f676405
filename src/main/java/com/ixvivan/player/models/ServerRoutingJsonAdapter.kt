/*
 * Reads and writes ServerRouting as a JSON object with the keys id, url and name. fromJson fills
 * local variables by key and skips unknown names. It checks the two required strings only after
 * the object closes. toJson writes the three keys in that same order. No default values are
 * involved, so the primary constructor is always used.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerRoutingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServerRouting>() {
    /**
     * The indexes 0 to 2 that selectName returns follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ServerRouting").append(')')
    }

    public override fun fromJson(reader: JsonReader): ServerRouting {
        var id: String? = null
        var url: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or url throws unexpectedNull. A missing key instead throws
                // missingProperty when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("url", "url", reader)
                // name accepts a JSON null, and a missing name also leaves it null.
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServerRouting(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value: ServerRouting?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null name is passed to the adapter as it is. Whether it is written depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
