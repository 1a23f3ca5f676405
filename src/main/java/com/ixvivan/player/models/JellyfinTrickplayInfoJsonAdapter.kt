/*
 * Reads and writes JellyfinTrickplayInfo JSON. fromJson fills one local per key and then builds
 * the object. Each of the six required integers throws missingProperty when its key is absent and
 * unexpectedNull when its value is a JSON null. Only Bandwidth has a default, so only its bit in
 * mask0 is tracked. That bit picks between the direct constructor and the reflective defaults
 * constructor cached in constructorRef, and toJson writes every key in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JellyfinTrickplayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JellyfinTrickplayInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Width", "Height", "TileWidth",
            "TileHeight", "ThumbnailCount", "Interval", "Bandwidth")

    /**
     * One primitive Int adapter is shared by all six required fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    /**
     * This is a boxed Int adapter, so a JSON null for Bandwidth reads as null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bandwidth")

    @Volatile
    private var constructorRef: Constructor<JellyfinTrickplayInfo>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("JellyfinTrickplayInfo").append(')')
    }

    /**
     * Keys may come in any order and unknown keys are skipped; the loop only collects values and
     * checks nothing about completeness.
     */
    override fun fromJson(reader: JsonReader): JellyfinTrickplayInfo {
        reader.beginObject()
        var width: Int? = null
        var height: Int? = null
        var tileWidth: Int? = null
        var tileHeight: Int? = null
        var thumbnailCount: Int? = null
        var interval: Int? = null
        var bandwidth: Int? = null
        // The mask starts with all bits set, and only bit 6 (Bandwidth) is ever cleared, since no
        // other field has a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A Width key that is missing entirely is caught after the loop by
                    // missingProperty; only a JSON null throws here.
                    width = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("width", "Width", reader)
                }
                1 -> {
                    height = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("height", "Height", reader)
                }
                2 -> {
                    tileWidth = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tileWidth", "TileWidth", reader)
                }
                3 -> {
                    tileHeight = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tileHeight", "TileHeight", reader)
                }
                4 -> {
                    thumbnailCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("thumbnailCount", "ThumbnailCount", reader)
                }
                5 -> {
                    interval = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("interval", "Interval", reader)
                }
                // A Bandwidth key clears bit 6 even when its value is null, so the direct
                // constructor then runs with bandwidth null.
                6 -> {
                    bandwidth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -65 is -1 with bit 6 (value 64) cleared, meaning the Bandwidth key was present; if it
        // was absent, mask0 stays -1.
        return if (mask0 == -65) {
            // All parameters with defaults are set, invoke the constructor directly
            JellyfinTrickplayInfo(
                width = width ?: throw Util.missingProperty("width", "Width", reader),
                height = height ?: throw Util.missingProperty("height", "Height", reader),
                tileWidth = tileWidth ?: throw Util.missingProperty("tileWidth", "TileWidth", reader),
                tileHeight = tileHeight ?: throw Util.missingProperty("tileHeight", "TileHeight", reader),
                thumbnailCount = thumbnailCount ?: throw Util.missingProperty("thumbnailCount", "ThumbnailCount", reader),
                interval = interval ?: throw Util.missingProperty("interval", "Interval", reader),
                bandwidth = bandwidth
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JellyfinTrickplayInfo> = this.constructorRef ?:
                JellyfinTrickplayInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The first lookup is stored here and reused by later calls.
                    this.constructorRef = it
                }
            // The required-field checks repeat here because this branch must also reject a missing
            // field before construction. A mask0 of -1, with bit 6 set, tells the constructor to
            // replace the passed null bandwidth with its default.
            localConstructor.newInstance(
                width ?: throw Util.missingProperty("width", "Width", reader),
                height ?: throw Util.missingProperty("height", "Height", reader),
                tileWidth ?: throw Util.missingProperty("tileWidth", "TileWidth", reader),
                tileHeight ?: throw Util.missingProperty("tileHeight", "TileHeight", reader),
                thumbnailCount ?: throw Util.missingProperty("thumbnailCount", "ThumbnailCount", reader),
                interval ?: throw Util.missingProperty("interval", "Interval", reader),
                bandwidth,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JellyfinTrickplayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Width")
        intAdapter.toJson(writer, value_.width)
        writer.name("Height")
        intAdapter.toJson(writer, value_.height)
        writer.name("TileWidth")
        intAdapter.toJson(writer, value_.tileWidth)
        writer.name("TileHeight")
        intAdapter.toJson(writer, value_.tileHeight)
        writer.name("ThumbnailCount")
        intAdapter.toJson(writer, value_.thumbnailCount)
        writer.name("Interval")
        intAdapter.toJson(writer, value_.interval)
        writer.name("Bandwidth")
        // Bandwidth goes through the nullable adapter, so a null property is passed on as a null
        // value rather than throwing.
        nullableIntAdapter.toJson(writer, value_.bandwidth)
        writer.endObject()
    }
}
