/*
 * Converts a JSON object with the keys "Primary", "Logo" and "Thumb" to and from an [ImageTags]
 * holding three nullable strings. All three values go through one shared nullable String adapter.
 * Reading walks the object key by key, matching names against a prebuilt options table and
 * skipping unknown keys. Writing emits all three keys in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [ImageTags].
 */
class ImageTagsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageTags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Primary", "Logo", "Thumb")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "primary"
    )

    override fun fromJson(reader: JsonReader): ImageTags {
        reader.beginObject()
        var primary: String? = null
        var logo: String? = null
        var thumb: String? = null
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order given to [options]. A missing key leaves its field
            // null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                 0 -> primary = nullableStringAdapter.fromJson(reader)
                 1 -> logo = nullableStringAdapter.fromJson(reader)
                 2 -> thumb = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageTags(primary, logo, thumb)
    }

    override fun toJson(writer: JsonWriter, value_: ImageTags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Primary")
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("Thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.endObject()
    }

    /**
     * Capacity 31 is exactly the length of the appended text.
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(ImageTags)")
        }
    }
}
