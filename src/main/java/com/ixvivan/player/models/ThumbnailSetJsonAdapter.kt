/*
 * Maps ThumbnailSet to and from a JSON object with keys AspectRatio and Thumbnails. The float goes
 * to Moshi's primitive float adapter, and the list goes to whatever adapter Moshi resolves for
 * List<ThumbnailSet.Thumbnail>. fromJson gathers both values into nullable locals in any key order
 * and builds the object only after the closing brace, requiring both, while toJson writes them
 * back in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThumbnailSetJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailSet>() {
    /**
     * selectName returns 0 for AspectRatio and 1 for Thumbnails, matching the when branches in
     * fromJson; matching is exact, so a key spelled aspectRatio is skipped as unknown.
     */
    private val options = JsonReader.Options.of("AspectRatio", "Thumbnails")

    private val floatAdapter = moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(), "aspectRatio")

    private val listOfThumbnailAdapter = moshi.adapter<List<ThumbnailSet.Thumbnail>>(
        Types.newParameterizedType(List::class.java, ThumbnailSet.Thumbnail::class.java),
        emptySet(),
        "thumbnails"
    )

    /**
     * 34 is the exact length of GeneratedJsonAdapter(ThumbnailSet): 21 + 12 + 1 characters.
     */
    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("ThumbnailSet").append(')')
    }

    override fun fromJson(reader: JsonReader): ThumbnailSet {
        var aspectRatio: Float? = null
        var thumbnails: List<ThumbnailSet.Thumbnail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> aspectRatio =
                    floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aspectRatio",
                        "AspectRatio",
                        reader
                    )
                1 -> thumbnails =
                    listOfThumbnailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "thumbnails",
                        "Thumbnails",
                        reader
                    )
            }
        }
        reader.endObject()

        // A local still null here means its key never appeared, which Util.missingProperty
        // reports, unlike a key that held null, which unexpectedNull already rejected inside the
        // loop.
        return ThumbnailSet(
            aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "AspectRatio", reader),
            thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "Thumbnails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThumbnailSet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("AspectRatio")
        floatAdapter.toJson(writer, value.aspectRatio)

        writer.name("Thumbnails")
        listOfThumbnailAdapter.toJson(writer, value.thumbnails)

        writer.endObject()
    }
}
