/*
 * Reads and writes MediaSegment.Item as a JSON object with keys Type, StartTicks and EndTicks.
 * fromJson clears bit 0, 1 or 2 of a mask as each key is read; if all three were read it calls the
 * constructor directly, otherwise a cached reflective constructor fills the missing ones with
 * Item's defaults of an empty string and zero ticks. A JSON null for any key throws instead of
 * falling back to a default.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaSegment_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaSegment.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Type", "StartTicks",
            "EndTicks")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startTicks")

    @Volatile
    private var constructorRef: Constructor<MediaSegment.Item>? = null

    /**
     * 39 is the exact length of GeneratedJsonAdapter(MediaSegment.Item): 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MediaSegment.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaSegment.Item {
        var mask0 = -1
        var type: String? = null
        // 0L rather than null so these can be unboxed into the primitive long parameters of the
        // reflective constructor even when the key is absent.
        var startTicks: Long? = 0L
        var endTicks: Long? = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "Type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startTicks = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTicks", "StartTicks", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endTicks = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endTicks", "EndTicks", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: JSON with only StartTicks leaves
        // mask0 at 0xfffffffd, so bits 0 and 2 stay set and the constructor uses an empty string
        // for type and 0 for endTicks.
        if (mask0 == 0xfffffff8.toInt()) {
            return MediaSegment.Item(
                type = type!!,
                startTicks = startTicks!!,
                endTicks = endTicks!!
            )
        } else {
            // The parameter types are Item's three parameters followed by the Int mask and the
            // marker Kotlin appends to its defaults constructor; they must change with Item's
            // parameters.
            val localConstructor: Constructor<MediaSegment.Item> = this.constructorRef ?:
                    MediaSegment.Item::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                startTicks,
                endTicks,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes all three keys in a fixed order; none of the values can be null.
     */
    override fun toJson(writer: JsonWriter, value_: MediaSegment.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("StartTicks")
        longAdapter.toJson(writer, value_.startTicks)
        writer.name("EndTicks")
        longAdapter.toJson(writer, value_.endTicks)
        writer.endObject()
    }
}
