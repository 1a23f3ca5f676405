/*
 * Converts UserData to and from JSON objects, using one delegate adapter per field type. Reading
 * collects each known key into a local and clears a bit mask for each defaulted field it sees. It
 * then builds the object through the primary constructor, or through Kotlin's synthetic defaults
 * constructor when some are missing; that constructor is found by reflection and cached. Writing
 * emits the five keys in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserData>() {
    /**
     * The index of each name here is the value the when branches in fromJson match on, so
     * reordering these names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PlayedPercentage", "PlaybackPositionTicks", "IsFavorite", "Played", "UnplayedItemCount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "playedPercentage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "playbackPositionTicks")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFavorite")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unplayedItemCount")

    @Volatile
    private var constructorRef: Constructor<UserData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserData)"

    override fun fromJson(reader: JsonReader): UserData {
        var playedPercentage: Double? = null
        // These non-null starting values are placeholders: for an absent key the defaults
        // constructor ignores them and uses the data class defaults.
        var playbackPositionTicks: Long? = 0L
        var isFavorite: Boolean? = false
        var played: Boolean? = false
        var unplayedItemCount: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted here, unlike the three non-null fields below, which
                // throw via unexpectedNull.
                0 -> playedPercentage = nullableDoubleAdapter.fromJson(reader)
                1 -> {
                    playbackPositionTicks =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playbackPositionTicks", "PlaybackPositionTicks", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite", "IsFavorite", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    played = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("played", "Played", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> unplayedItemCount = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared (-1 - 2 - 4 - 8), so all three defaulted fields
        // were present. Bits 0 and 4 are never cleared because those parameters have no defaults.
        if (mask0 == -15) {
            return UserData(
                playedPercentage = playedPercentage,
                playbackPositionTicks = playbackPositionTicks as Long,
                isFavorite = isFavorite as Boolean,
                played = played as Boolean,
                unplayedItemCount = unplayedItemCount,
            )
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<UserData> =
            this.constructorRef ?: UserData::class.java
                .getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Set bits tell the constructor which parameters take their defaults. For example, JSON
        // with only Played gives mask -9, so ticks and isFavorite get 0L and false from UserData.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            playedPercentage,
            playbackPositionTicks,
            isFavorite,
            played,
            unplayedItemCount,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PlayedPercentage")
        nullableDoubleAdapter.toJson(writer, value_.playedPercentage)
        writer.name("PlaybackPositionTicks")
        longAdapter.toJson(writer, value_.playbackPositionTicks)
        writer.name("IsFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("Played")
        booleanAdapter.toJson(writer, value_.played)
        writer.name("UnplayedItemCount")
        nullableIntAdapter.toJson(writer, value_.unplayedItemCount)
        writer.endObject()
    }
}
