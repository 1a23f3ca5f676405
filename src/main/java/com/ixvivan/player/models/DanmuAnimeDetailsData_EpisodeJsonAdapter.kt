/*
 * Converts DanmuAnimeDetailsData.Episode to and from a JSON object with the keys episodeId,
 * episodeTitle and episodeNumber. It uses a primitive Long adapter for the id and one nullable
 * String adapter for both text fields. fromJson records in a bit mask which keys were read. It
 * then builds through the plain constructor when all three appeared, or through a cached
 * reflective constructor that applies Kotlin defaults to the absent ones.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import mi.StringBuilderUtils

class DanmuAnimeDetailsData_EpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DanmuAnimeDetailsData.Episode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId", "episodeTitle", "episodeNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "episodeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "episodeTitle")

    @Volatile
    private var constructorRef: Constructor<DanmuAnimeDetailsData.Episode>? = null

    override fun toString(): String = StringBuilderUtils.buildWithCapacity(51,
        "GeneratedJsonAdapter(DanmuAnimeDetailsData.Episode)")

    override fun fromJson(reader: JsonReader): DanmuAnimeDetailsData.Episode {
        // 0L is only a placeholder: if episodeId never appears, bit 0 stays set and the
        // constructor's default for episodeId is used instead.
        var episodeId: Long = 0L
        var episodeTitle: String? = null
        var episodeNumber: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for episodeId cannot fill the non-null Long, so
                    // Util.unexpectedNull builds an exception that is thrown instead of falling
                    // back to a default.
                    episodeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeId",
                        "episodeId", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    episodeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    episodeNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        if (mask0 == 0xfffffff8.toInt()) {
            return DanmuAnimeDetailsData.Episode(
                episodeId = episodeId,
                episodeTitle = episodeTitle,
                episodeNumber = episodeNumber
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<DanmuAnimeDetailsData.Episode>? =
                constructorRef ?:
                DanmuAnimeDetailsData.Episode::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor!!.newInstance(
                episodeId,
                episodeTitle,
                episodeNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DanmuAnimeDetailsData.Episode?): Unit {
        // Null is rejected here, so callers writing nullable episodes need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)
        writer.name("episodeTitle")
        nullableStringAdapter.toJson(writer, value.episodeTitle)
        writer.name("episodeNumber")
        nullableStringAdapter.toJson(writer, value.episodeNumber)
        writer.endObject()
    }
}
