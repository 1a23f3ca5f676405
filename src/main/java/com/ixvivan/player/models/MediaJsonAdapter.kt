/*
 * Converts Media to and from a JSON object with twelve fixed keys, using one Moshi adapter per
 * value type built once in the constructor. fromJson fills one local per key and records in a bit
 * mask which of three tracked keys (externalSubtitleTracks, isDoViProfile5, startPositionResolved)
 * were read. If all three were read it calls Media's constructor directly; otherwise it calls a
 * cached reflective constructor that lets Media apply its own defaults for the missing ones. url
 * and transportType must be present and non-null, and toJson writes every key in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Media>() {
    /**
     * The order of these names fixes the indexes selectName returns, which the when branches in
     * fromJson match; inserting or reordering a name shifts them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "position",
            "externalSubtitleTracks", "isDoViProfile5", "audioIndex", "audioLang",
            "subtitleIndex", "subtitleLang", "secondarySubtitleIndex", "secondarySubtitleLang",
            "transportType", "startPositionResolved")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableListOfExternalSubtitleTrackAdapter: JsonAdapter<List<ExternalSubtitleTrack>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ExternalSubtitleTrack::class.java), emptySet(), "externalSubtitleTracks")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isDoViProfile5")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "audioLang")

    private val mediaTransportTypeAdapter: JsonAdapter<MediaTransportType> =
            moshi.adapter(MediaTransportType::class.java, emptySet(), "transportType")

    @Volatile
    private var constructorRef: Constructor<Media>? = null

    /**
     * Capacity 27 is the exact length of GeneratedJsonAdapter(Media): 21 + 5 + 1 characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Media").append(')')
    }

    override fun fromJson(reader: JsonReader): Media {
        // Starts with every bit set; bits 2, 3 and 11 match the parameter positions of
        // externalSubtitleTracks, isDoViProfile5 and startPositionResolved and are cleared as
        // those keys are read.
        var mask0 = -1
        var url: String? = null
        var position: Int? = null
        var externalSubtitleTracks: List<ExternalSubtitleTrack>? = null
        // False rather than null, here and for startPositionResolved, so the value can be unboxed
        // into a primitive boolean parameter on the reflective path, where the still-set mask bit
        // makes Media ignore it.
        var isDoViProfile5: Boolean? = false
        var audioIndex: Int? = null
        var audioLang: String? = null
        var subtitleIndex: Int? = null
        var subtitleLang: String? = null
        var secondarySubtitleIndex: Int? = null
        var secondarySubtitleLang: String? = null
        var transportType: MediaTransportType? = null
        var startPositionResolved: Boolean? = false

        reader.beginObject()
        // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for url throws here; an absent url is only caught after the loop as
                // a missing property.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)
                1 -> position = nullableIntAdapter.fromJson(reader)
                2 -> {
                    externalSubtitleTracks =
                            nullableListOfExternalSubtitleTrackAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is kept
                    // instead of being replaced by the constructor default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isDoViProfile5 = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isDoViProfile5", "isDoViProfile5", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> audioIndex = nullableIntAdapter.fromJson(reader)
                5 -> audioLang = nullableStringAdapter.fromJson(reader)
                6 -> subtitleIndex = nullableIntAdapter.fromJson(reader)
                7 -> subtitleLang = nullableStringAdapter.fromJson(reader)
                8 -> secondarySubtitleIndex = nullableIntAdapter.fromJson(reader)
                9 -> secondarySubtitleLang = nullableStringAdapter.fromJson(reader)
                10 -> transportType = mediaTransportTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transportType", "transportType", reader)
                11 -> {
                    startPositionResolved = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startPositionResolved", "startPositionResolved", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff7f3 is -1 with bits 2, 3 and 11 cleared, i.e. all tracked keys were read.
        // Example: if only startPositionResolved is missing, mask0 is 0xfffffff3, bit 11 is still
        // set, and the else branch runs.
        if (mask0 == 0xfffff7f3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Media(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                position = position,
                externalSubtitleTracks = externalSubtitleTracks,
                isDoViProfile5 = isDoViProfile5!!,
                audioIndex = audioIndex,
                audioLang = audioLang,
                subtitleIndex = subtitleIndex,
                subtitleLang = subtitleLang,
                secondarySubtitleIndex = secondarySubtitleIndex,
                secondarySubtitleLang = secondarySubtitleLang,
                transportType = transportType ?: throw
                Util.missingProperty("transportType", "transportType", reader),
                startPositionResolved = startPositionResolved!!
            )
        } else {
            // The parameter types mirror Media's constructor followed by the Int mask and the
            // marker Kotlin appends to its defaults constructor; any change to Media's parameters
            // must be repeated here.
            val localConstructor: Constructor<Media> = this.constructorRef ?:
                    Media::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                    List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java,
                    MediaTransportType::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Media's default is used for every parameter whose mask bit is still set; the
            // required url and transportType are checked before the call.
            return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                position,
                externalSubtitleTracks,
                isDoViProfile5,
                audioIndex,
                audioLang,
                subtitleIndex,
                subtitleLang,
                secondarySubtitleIndex,
                secondarySubtitleLang,
                transportType ?: throw Util.missingProperty("transportType", "transportType", reader),
                startPositionResolved,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Whether null values appear in the output depends on the writer's serializeNulls setting,
     * since the key is written before each value.
     */
    override fun toJson(writer: JsonWriter, value_: Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("externalSubtitleTracks")
        nullableListOfExternalSubtitleTrackAdapter.toJson(writer, value_.externalSubtitleTracks)
        writer.name("isDoViProfile5")
        booleanAdapter.toJson(writer, value_.isDoViProfile5)
        writer.name("audioIndex")
        nullableIntAdapter.toJson(writer, value_.audioIndex)
        writer.name("audioLang")
        nullableStringAdapter.toJson(writer, value_.audioLang)
        writer.name("subtitleIndex")
        nullableIntAdapter.toJson(writer, value_.subtitleIndex)
        writer.name("subtitleLang")
        nullableStringAdapter.toJson(writer, value_.subtitleLang)
        writer.name("secondarySubtitleIndex")
        nullableIntAdapter.toJson(writer, value_.secondarySubtitleIndex)
        writer.name("secondarySubtitleLang")
        nullableStringAdapter.toJson(writer, value_.secondarySubtitleLang)
        writer.name("transportType")
        mediaTransportTypeAdapter.toJson(writer, value_.transportType)
        writer.name("startPositionResolved")
        booleanAdapter.toJson(writer, value_.startPositionResolved)
        writer.endObject()
    }
}
