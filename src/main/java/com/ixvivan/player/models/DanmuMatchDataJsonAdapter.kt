/*
 * Reads and writes DanmuMatchData as a JSON object, handing each field to an adapter taken from
 * the given Moshi instance. fromJson starts every field at its default, walks the object's names
 * against a prebuilt options table, and builds the data class once the object closes. toJson
 * writes all four names in a fixed order, nulls included. The matches list is handled by whatever
 * adapter Moshi supplies for a List of Match.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DanmuMatchDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DanmuMatchData>() {

    /**
     * Each name's position here is the branch number selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isMatched", "success", "errorMessage", "matches")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMatched")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    private val nullableListOfMatchAdapter: JsonAdapter<List<DanmuMatchData.Match>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DanmuMatchData.Match::class.java),
            emptySet(),
            "matches"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DanmuMatchData)"

    override fun fromJson(reader: JsonReader): DanmuMatchData {
        var isMatched = false
        var success = false
        var errorMessage: String? = null
        var matches: List<DanmuMatchData.Match>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a Boolean throws instead of falling back to false, while an
                // absent key simply keeps false; success follows the same rule.
                0 -> isMatched =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMatched", "isMatched", reader)
                1 -> success =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                2 -> errorMessage = nullableStringAdapter.fromJson(reader)
                3 -> matches = nullableListOfMatchAdapter.fromJson(reader)
                -1 -> {
                    // Names outside options come back as -1; skipName drops the name and skipValue
                    // the whole value, nested or not, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DanmuMatchData(
            isMatched = isMatched,
            success = success,
            errorMessage = errorMessage,
            matches = matches
        )
    }

    override fun toJson(writer: JsonWriter, value: DanmuMatchData?) {
        // A null top-level value throws; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMatched")
        booleanAdapter.toJson(writer, value.isMatched)

        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)

        writer.name("matches")
        nullableListOfMatchAdapter.toJson(writer, value.matches)

        writer.endObject()
    }
}
