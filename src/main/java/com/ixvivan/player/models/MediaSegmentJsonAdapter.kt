/*
 * Reads and writes MediaSegment as a JSON object with one Items key, whose list is converted by a
 * Moshi list adapter for Item. When Items is read, fromJson calls the constructor directly; when
 * it is absent, a cached reflective constructor runs with bit 0 of the mask set, so MediaSegment's
 * emptyList default applies.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaSegmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaSegment>() {
    /**
     * Index 0 is Items; selectName returns -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Items")

    private val listOfItemAdapter: JsonAdapter<List<MediaSegment.Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MediaSegment.Item::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<MediaSegment>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MediaSegment").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaSegment {
        var mask0 = -1
        var items: List<MediaSegment.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An Items value of null throws; only an absent key yields the empty default.
                    items = listOfItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "Items", reader)
                    // Assigned rather than ANDed: with a single tracked key the result is the
                    // same, -1 with bit 0 cleared.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return MediaSegment(
                items = items!!
            )
        } else {
            val localConstructor: Constructor<MediaSegment> = this.constructorRef ?:
                    MediaSegment::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // items is null here and is ignored because bit 0 of mask0 is still set.
            return localConstructor.newInstance(
                items,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
