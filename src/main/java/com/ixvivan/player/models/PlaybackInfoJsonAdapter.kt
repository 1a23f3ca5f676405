/*
 * Converts PlaybackInfo to and from a JSON object keyed "MediaSources" and "PlaySessionId".
 * fromJson reads both through shared Moshi adapters and tracks in mask0 which keys appeared. With
 * both present it calls the constructor directly. Otherwise it looks up, caches and invokes the
 * reflective constructor that takes the mask and a marker, so PlaybackInfo's own defaults fill the
 * gaps. toJson writes both properties under the same keys.
 */
package com.ixvivan.player.models

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PlaybackInfo].
 */
public class PlaybackInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaybackInfo>() {
    /**
     * Caches the reflective constructor; volatile so a reference stored by one thread is seen by
     * the others.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackInfo>? = null

    private val options: Options =
        Options.of("MediaSources", "PlaySessionId")

    /**
     * Built from a parameterized List<MediaSource> type so Moshi decodes each element with the
     * MediaSource adapter.
     */
    private val listOfMediaSourceAdapter: JsonAdapter<List<MediaSource>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            MediaSource::class.java,
        ), emptySet(), "mediaSources")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "playSessionId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("PlaybackInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlaybackInfo {
        var mediaSources: List<MediaSource>? = null
        var playSessionId: String? = null
        // A bit stays set for each defaulted parameter that was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws; only an absent key falls back to the
                    // default.
                    mediaSources = listOfMediaSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mediaSources", "MediaSources", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    playSessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playSessionId", "PlaySessionId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is ~0x3, meaning bits 0 and 1 are both cleared. For example, {"MediaSources": []}
        // leaves bit 1 set, so mask0 is -2 and the reflective path gives playSessionId its
        // default.
        if (mask0 == -4) {
            // Every defaulted parameter was read, so the constructor is called directly.
            return PlaybackInfo(
                mediaSources = mediaSources as List<MediaSource>,
                playSessionId = playSessionId as String,
            )
        }
        // Otherwise the synthetic constructor fills in the defaults marked by mask0.
        val localConstructor: Constructor<PlaybackInfo> = this.constructorRef
            ?: PlaybackInfo::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mediaSources or playSessionId may still be null here. The constructor ignores them
        // wherever their mask bit is set, and null goes to the marker parameter.
        return localConstructor.newInstance(
            mediaSources,
            playSessionId,
            mask0,
            null,
        )
    }

    /**
     * A null value throws instead of writing JSON null; both properties are always written, in
     * options order.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("MediaSources")
        listOfMediaSourceAdapter.toJson(writer, value_.mediaSources)
        writer.name("PlaySessionId")
        stringAdapter.toJson(writer, value_.playSessionId)
        writer.endObject()
    }
}
