/*
 * Converts DanmuAnimeDetailsData.Bangumi to and from a JSON object with the keys animeTitle and
 * episodes, passing each value to a nullable String or nullable Episode-list adapter from Moshi.
 * Reading records in a bit mask which keys appeared. It then uses the plain constructor when both
 * did, or a reflective constructor, looked up once and cached, that fills absent ones with their
 * Kotlin defaults.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import mi.StringBuilderUtils

class DanmuAnimeDetailsData_BangumiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DanmuAnimeDetailsData.Bangumi>() {
    /**
     * selectName returns each key's index here, 0 for animeTitle and 1 for episodes, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("animeTitle", "episodes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "animeTitle")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<DanmuAnimeDetailsData.Episode>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DanmuAnimeDetailsData.Episode::class.java),
                emptySet(), "episodes")

    @Volatile
    private var constructorRef: Constructor<DanmuAnimeDetailsData.Bangumi>? = null

    override fun toString(): String = StringBuilderUtils.buildWithCapacity(51,
        "GeneratedJsonAdapter(DanmuAnimeDetailsData.Bangumi)")

    override fun fromJson(reader: JsonReader): DanmuAnimeDetailsData.Bangumi {
        var animeTitle: String? = null
        var episodes: List<DanmuAnimeDetailsData.Episode>? = null
        // All bits start set, and reading a key clears its bit even when the value is JSON null,
        // so an explicit null overrides a default while a missing key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    animeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        if (mask0 == 0xfffffffc.toInt()) {
            return DanmuAnimeDetailsData.Bangumi(
                animeTitle = animeTitle,
                episodes = episodes
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<DanmuAnimeDetailsData.Bangumi>? =
                constructorRef ?:
                DanmuAnimeDetailsData.Bangumi::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask is passed as the defaults argument, where each set bit makes Kotlin use
            // that parameter's default; the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                animeTitle,
                episodes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DanmuAnimeDetailsData.Bangumi?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("animeTitle")
        nullableStringAdapter.toJson(writer, value.animeTitle)
        writer.name("episodes")
        nullableListOfEpisodeAdapter.toJson(writer, value.episodes)
        writer.endObject()
    }
}
