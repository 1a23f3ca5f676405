/*
 * Reads and writes DanmuMatchData.Match as a JSON object, using Long, Int and nullable String
 * adapters from the given Moshi. fromJson presets every field to the same values the data class
 * uses as defaults, reads only names found in the options table, and builds the Match after
 * endObject. toJson writes all six names in declaration order, null strings included. The two Int
 * fields, animeId and shift, share one adapter, and the three strings share another.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DanmuMatchData_MatchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DanmuMatchData.Match>() {

    /**
     * Positions 0 to 5 must line up with the when branches in fromJson; reordering one without the
     * other puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "episodeId",
            "animeId",
            "animeTitle",
            "episodeTitle",
            "typeDescription",
            "shift"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "episodeId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "animeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "animeTitle")

    override fun toString(): String = "GeneratedJsonAdapter(DanmuMatchData.Match)"

    override fun fromJson(reader: JsonReader): DanmuMatchData.Match {
        var episodeId: Long = 0
        var animeId: Int = 0
        var animeTitle: String? = null
        var episodeTitle: String? = null
        var typeDescription: String? = null
        var shift: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // episodeId, animeId and shift throw on an explicit JSON null; a missing key
                // leaves the default 0.
                0 -> episodeId =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("episodeId", "episodeId", reader)
                1 -> animeId =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("animeId", "animeId", reader)
                // String fields take null as is, so a null title and an absent one both end up
                // null.
                2 -> animeTitle = nullableStringAdapter.fromJson(reader)
                3 -> episodeTitle = nullableStringAdapter.fromJson(reader)
                4 -> typeDescription = nullableStringAdapter.fromJson(reader)
                5 -> shift =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shift", "shift", reader)
                -1 -> {
                    // Unknown names are consumed together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DanmuMatchData.Match(
            episodeId = episodeId,
            animeId = animeId,
            animeTitle = animeTitle,
            episodeTitle = episodeTitle,
            typeDescription = typeDescription,
            shift = shift
        )
    }

    override fun toJson(writer: JsonWriter, value: DanmuMatchData.Match?) {
        // Only a non-null Match can be written; a null one throws unless the adapter is wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)

        writer.name("animeId")
        intAdapter.toJson(writer, value.animeId)

        writer.name("animeTitle")
        nullableStringAdapter.toJson(writer, value.animeTitle)

        writer.name("episodeTitle")
        nullableStringAdapter.toJson(writer, value.episodeTitle)

        writer.name("typeDescription")
        nullableStringAdapter.toJson(writer, value.typeDescription)

        writer.name("shift")
        intAdapter.toJson(writer, value.shift)

        writer.endObject()
    }
}
