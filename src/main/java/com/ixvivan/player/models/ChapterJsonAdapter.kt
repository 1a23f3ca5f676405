/*
 * Converts Chapter objects to and from JSON objects, handing each value to a Moshi adapter fetched
 * once at construction. fromJson accepts keys in any order and tracks in a bit mask which of the
 * four defaulted properties appeared. It then builds the Chapter through the plain constructor or,
 * when any were missing, through Kotlin's default-argument constructor, found by reflection and
 * cached. toJson writes all five keys in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<Chapter>() {

    /**
     * Key order here fixes the indexes selectName returns below, from 0 for ChapterIndex to 4 for
     * ImageTag.
     */
    private val options = JsonReader.Options.of(
        "ChapterIndex",
        "Name",
        "StartPositionTicks",
        "MarkerType",
        "ImageTag"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "chapterIndex"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "startPositionTicks"
    )

    private val markerTypeAdapter: JsonAdapter<MarkerType> = moshi.adapter(
        MarkerType::class.java,
        emptySet(),
        "markerType"
    )

    /**
     * Same String type as stringAdapter but declared nullable; fromJson keeps a null ImageTag
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageTag"
    )

    @Volatile
    private var constructorRef: Constructor<Chapter>? = null

    override fun toString() = buildString(29) {
        append("GeneratedJsonAdapter").append('(').append("Chapter").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Chapter {
        // Zero starting values; when a key is absent, the constructor supplies the real default.
        var chapterIndex = 0
        var startPositionTicks = 0L
        reader.beginObject()
        var name: String? = null
        var markerType: MarkerType? = null
        var imageTag: String? = null
        // Starts with all 32 bits set; reading a defaulted property clears its bit, bit 0 for
        // ChapterIndex up to bit 3 for MarkerType. ImageTag has no default and no bit.
        var bitShift = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    chapterIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chapterIndex",
                        "ChapterIndex",
                        reader
                    )
                    bitShift = bitShift and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "Name",
                        reader
                    )
                    bitShift = bitShift and 0xfffffffd.toInt()
                }

                2 -> {
                    startPositionTicks = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startPositionTicks",
                            "StartPositionTicks",
                            reader
                        )
                    bitShift = bitShift and 0xfffffffb.toInt()
                }

                3 -> {
                    markerType = markerTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("markerType", "MarkerType", reader)
                    bitShift = bitShift and 0xfffffff7.toInt()
                }

                4 -> {
                    // A null value and a missing key both leave imageTag null and touch no bit.
                    imageTag = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their values so parsing continues; a
                    // repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all four defaulted keys were read, bits 0-3 are cleared and 0xfffffff0 remains, so
        // the plain constructor runs; the casts hold because each branch stored a non-null value.
        if (bitShift == 0xfffffff0.toInt()) {
            return Chapter(
                chapterIndex, name as String, startPositionTicks, markerType as MarkerType, imageTag
            )
        } else {
            // Some properties were absent: use the synthetic constructor so their defaults apply
            val localConstructor = constructorRef ?: Chapter::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                MarkerType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
            // Bits still set mark the arguments the constructor replaces with defaults; with only
            // Name missing, the mask is 0xfffffff2 and name becomes "". The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                chapterIndex,
                name,
                startPositionTicks,
                markerType,
                imageTag, bitShift, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Chapter?) {
        // A null Chapter is rejected here; it must be wrapped with nullSafe() to be written.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every property is written, defaults included, so reading the output back yields an equal
        // Chapter.
        writer.beginObject()
        writer.name("ChapterIndex")
        intAdapter.toJson(writer, value_.chapterIndex)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("StartPositionTicks")
        longAdapter.toJson(writer, value_.startPositionTicks)
        writer.name("MarkerType")
        markerTypeAdapter.toJson(writer, value_.markerType)
        writer.name("ImageTag")
        nullableStringAdapter.toJson(writer, value_.imageTag)
        writer.endObject()
    }
}
