/*
 * Converts TranscodingProfile to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's keys once, matches each against options by index and stores its
 * value in a local, then builds the profile from all ten locals; toJson writes the same ten keys
 * in the same order. The two delegate adapters, obtained from the Moshi instance at construction,
 * do the per-value work for the strings and the one boolean.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TranscodingProfileJsonAdapter(moshi: Moshi) : JsonAdapter<TranscodingProfile>() {
    /**
     * Order matters: the position of each name here is the index selectName returns, so it must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Container", "Type", "AudioCodec", "VideoCodec", "Context",
        "Protocol", "MaxAudioChannels", "MinSegments", "BreakOnNonKeyFrames",
        "ManifestSubtitles",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "container")
    /**
     * javaObjectType asks for the boxed Boolean type, matching the nullable breakOnNonKeyFrames
     * property rather than a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "breakOnNonKeyFrames")

    override fun fromJson(reader: JsonReader): TranscodingProfile {
        // Every local starts as null, so an empty object yields a profile with all ten properties
        // null.
        var container: String? = null
        var type: String? = null
        var audioCodec: String? = null
        var videoCodec: String? = null
        var ctx: String? = null
        var protocol: String? = null
        var maxAudioChannels: String? = null
        var minSegments: String? = null
        var breakOnNonKeyFrames: Boolean? = null
        var manifestSubtitles: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one in its local.
            when (reader.selectName(options)) {
                0 -> container = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> audioCodec = nullableStringAdapter.fromJson(reader)
                3 -> videoCodec = nullableStringAdapter.fromJson(reader)
                4 -> ctx = nullableStringAdapter.fromJson(reader)
                5 -> protocol = nullableStringAdapter.fromJson(reader)
                6 -> maxAudioChannels = nullableStringAdapter.fromJson(reader)
                7 -> minSegments = nullableStringAdapter.fromJson(reader)
                8 -> breakOnNonKeyFrames = nullableBooleanAdapter.fromJson(reader)
                9 -> manifestSubtitles = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key yields -1; both the name and its whole value, even a nested
                    // object or array, are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TranscodingProfile(
            container = container,
            type = type,
            audioCodec = audioCodec,
            videoCodec = videoCodec,
            context = ctx,
            protocol = protocol,
            maxAudioChannels = maxAudioChannels,
            minSegments = minSegments,
            breakOnNonKeyFrames = breakOnNonKeyFrames,
            manifestSubtitles = manifestSubtitles,
        )
    }

    override fun toJson(writer: JsonWriter, value: TranscodingProfile?) {
        if (value == null) {
            // A null profile is rejected rather than written as JSON null; callers that need null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Container")
        nullableStringAdapter.toJson(writer, value.container)
        writer.name("Type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("AudioCodec")
        nullableStringAdapter.toJson(writer, value.audioCodec)
        writer.name("VideoCodec")
        nullableStringAdapter.toJson(writer, value.videoCodec)
        writer.name("Context")
        nullableStringAdapter.toJson(writer, value.context)
        writer.name("Protocol")
        nullableStringAdapter.toJson(writer, value.protocol)
        writer.name("MaxAudioChannels")
        nullableStringAdapter.toJson(writer, value.maxAudioChannels)
        writer.name("MinSegments")
        nullableStringAdapter.toJson(writer, value.minSegments)
        writer.name("BreakOnNonKeyFrames")
        nullableBooleanAdapter.toJson(writer, value.breakOnNonKeyFrames)
        writer.name("ManifestSubtitles")
        nullableStringAdapter.toJson(writer, value.manifestSubtitles)
        writer.endObject()
    }

    /**
     * Yields the fixed text GeneratedJsonAdapter(TranscodingProfile); 40 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TranscodingProfile").append(')')
    }
}
