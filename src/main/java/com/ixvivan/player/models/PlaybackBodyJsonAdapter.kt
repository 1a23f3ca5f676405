/*
 * Converts PlaybackBody objects to and from a JSON object with twenty capitalised keys, reading
 * through Moshi's JsonReader and writing through JsonWriter. fromJson matches each key against a
 * fixed option table and decodes its value with one of six shared per-type adapters. It also
 * clears a bit in a mask for each defaulted parameter it actually reads. When every such parameter
 * was read it calls the constructor directly; otherwise it looks up, caches and invokes the
 * reflective constructor that takes the mask and a marker, so the class's own defaults fill the
 * gaps. toJson writes every property back under the same keys in the same order.
 */
package com.ixvivan.player.models

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PlaybackBody].
 */
public class PlaybackBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaybackBody>() {
    /**
     * Holds the reflective defaults constructor after its first lookup. Being volatile, a
     * reference stored by one thread is seen by the others, and two threads racing on the first
     * lookup only store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackBody>? = null

    /**
     * Key order fixes the indices that selectName returns, so "EventName" is 0 and "Shuffle" is
     * 19. The when branches in fromJson and the bit positions in mask0 both depend on this order,
     * so a key can't be inserted or moved without renumbering both.
     */
    private val options: Options =
        Options.of(
            "EventName", "VolumeLevel", "IsMuted", "IsPaused", "RepeatMode", "SubtitleOffset", "PlaybackRate",
            "MaxStreamingBitrate", "PositionTicks", "PlaybackStartTimeTicks", "SubtitleStreamIndex",
            "AudioStreamIndex", "PlayMethod", "PlaySessionId", "MediaSourceId", "CanSeek", "ItemId",
            "PlaylistIndex", "PlaylistLength", "Shuffle",
        )

    /**
     * This is the only nullable adapter, so EventName is the only property whose JSON null is
     * kept. Every other key rejects null through Util.unexpectedNull.
     */
    private val nullableEventNameAdapter: JsonAdapter<EventName?> =
        moshi.adapter(EventName::class.java, emptySet(), "eventName")
    /**
     * Each primitive adapter is shared by all properties of its type; the property name passed is
     * just the first one that uses it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "volumeLevel")
    /**
     * Shared by IsMuted, IsPaused, CanSeek and Shuffle.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMuted")
    /**
     * Shared by the five string properties RepeatMode, PlayMethod, PlaySessionId, MediaSourceId
     * and ItemId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "repeatMode")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "playbackRate")
    /**
     * Shared by MaxStreamingBitrate, PositionTicks and PlaybackStartTimeTicks.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "maxStreamingBitrate")

    /**
     * Produces "GeneratedJsonAdapter(PlaybackBody)"; 34 is the builder's starting capacity,
     * exactly the length of that text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("PlaybackBody")
        append(')')
    }

    /**
     * Reads one JSON object and builds a PlaybackBody. Unknown keys are skipped, and a repeated
     * key keeps its last value. A JSON null on any key but EventName throws. A missing required
     * key throws Util.missingProperty, but only after the whole object has been consumed. The
     * required keys are IsPaused, PositionTicks, PlaybackStartTimeTicks, the two stream indexes,
     * PlaySessionId, MediaSourceId and ItemId.
     */
    override fun fromJson(reader: JsonReader): PlaybackBody {
        var eventName: EventName? = null
        // Locals for defaulted properties start with placeholders (0, false, 0.0, 0L, or null for
        // the two strings). When the key is absent, the placeholder is passed to the reflective
        // constructor, which ignores it because the matching mask bit is still set.
        var volumeLevel: Int? = 0
        var isMuted: Boolean? = false
        // Required locals start null so an absent key can be told apart from one that was read; a
        // null left here leads to missingProperty after the loop.
        var isPaused: Boolean? = null
        var repeatMode: String? = null
        var subtitleOffset: Int? = 0
        var playbackRate: Double? = 0.0
        var maxStreamingBitrate: Long? = 0L
        var positionTicks: Long? = null
        var playbackStartTimeTicks: Long? = null
        var subtitleStreamIndex: Int? = null
        var audioStreamIndex: Int? = null
        var playMethod: String? = null
        var playSessionId: String? = null
        var mediaSourceId: String? = null
        var canSeek: Boolean? = false
        var itemId: String? = null
        var playlistIndex: Int? = 0
        var playlistLength: Int? = 0
        var shuffle: Boolean? = false
        // A bit stays set for each defaulted parameter that was not read.
        var mask0 = -1
        // beginObject throws unless the next value is a JSON object, so arrays or primitives never
        // reach the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result is stored as is and no mask bit changes, so an explicit JSON null
                // and a missing EventName both end with eventName null.
                0 -> eventName = nullableEventNameAdapter.fromJson(reader)
                1 -> {
                    // A null result raises unexpectedNull, so a defaulted property never ends up
                    // null even though the local is nullable.
                    volumeLevel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "volumeLevel",
                            "VolumeLevel",
                            reader,
                        )
                    // Clearing bit 1 (0x2), the parameter's position in the constructor, marks
                    // VolumeLevel as supplied. The reflective constructor then keeps the value
                    // read instead of its default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isMuted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMuted",
                            "IsMuted",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                // IsPaused has no default, so no mask bit is cleared. If the key never appears,
                // isPaused stays null and the missingProperty check after the loop throws.
                3 -> isPaused = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isPaused",
                        "IsPaused",
                        reader,
                    )
                4 -> {
                    repeatMode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "repeatMode",
                            "RepeatMode",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subtitleOffset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subtitleOffset",
                            "SubtitleOffset",
                            reader,
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    playbackRate = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "playbackRate",
                            "PlaybackRate",
                            reader,
                        )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    maxStreamingBitrate = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxStreamingBitrate",
                            "MaxStreamingBitrate",
                            reader,
                        )
                    mask0 = mask0 and 0x80.inv()
                }
                // PositionTicks and PlaybackStartTimeTicks are required longs: they clear no bit
                // and are checked only after the loop.
                8 -> positionTicks = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "positionTicks",
                        "PositionTicks",
                        reader,
                    )
                9 -> playbackStartTimeTicks = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "playbackStartTimeTicks",
                        "PlaybackStartTimeTicks",
                        reader,
                    )
                10 -> subtitleStreamIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subtitleStreamIndex",
                        "SubtitleStreamIndex",
                        reader,
                    )
                11 -> audioStreamIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "audioStreamIndex",
                        "AudioStreamIndex",
                        reader,
                    )
                12 -> {
                    playMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "playMethod",
                            "PlayMethod",
                            reader,
                        )
                    // 0x1000 is bit 12, the position of PlayMethod among the constructor
                    // parameters.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> playSessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "playSessionId",
                        "PlaySessionId",
                        reader,
                    )
                14 -> mediaSourceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mediaSourceId",
                        "MediaSourceId",
                        reader,
                    )
                15 -> {
                    canSeek = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "canSeek",
                            "CanSeek",
                            reader,
                        )
                    // 0x8000 is bit 15 for CanSeek; positions 13 and 14 (PlaySessionId,
                    // MediaSourceId) get no bits because they are required.
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> itemId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "itemId",
                        "ItemId",
                        reader,
                    )
                17 -> {
                    playlistIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "playlistIndex",
                            "PlaylistIndex",
                            reader,
                        )
                    // 0x20000 is bit 17; bit 16 belongs to the required ItemId and is never
                    // cleared.
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    playlistLength = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "playlistLength",
                            "PlaylistLength",
                            reader,
                        )
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    shuffle = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shuffle", "Shuffle", reader)
                    // 0x80000, bit 19, is the highest bit cleared here; all twenty parameters fit
                    // within the single Int mask.
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        // Consumes the closing brace before any missingProperty check runs, so those checks see
        // the complete object.
        reader.endObject()
        // -954615 is ~0xE90F6: mask0 with exactly the eleven defaulted bits cleared (0x2, 0x4,
        // 0x10, 0x20, 0x40, 0x80, 0x1000, 0x8000, 0x20000, 0x40000, 0x80000). For example, a body
        // lacking only Shuffle leaves 0x80000 set. mask0 is then -430327, and the reflective path
        // below runs.
        if (mask0 == -954615) {
            // Every defaulted parameter was read, so the constructor is called directly.
            return PlaybackBody(
                eventName = eventName,
                volumeLevel = volumeLevel as Int,
                isMuted = isMuted as Boolean,
                isPaused = isPaused ?: throw Util.missingProperty("isPaused", "IsPaused", reader),
                repeatMode = repeatMode as String,
                subtitleOffset = subtitleOffset as Int,
                playbackRate = playbackRate as Double,
                maxStreamingBitrate = maxStreamingBitrate as Long,
                positionTicks = positionTicks ?: throw Util.missingProperty(
                    "positionTicks", "PositionTicks",
                    reader
                ),
                playbackStartTimeTicks = playbackStartTimeTicks ?: throw Util.missingProperty(
                    "playbackStartTimeTicks", "PlaybackStartTimeTicks", reader
                ),
                subtitleStreamIndex = subtitleStreamIndex ?: throw Util.missingProperty(
                    "subtitleStreamIndex",
                    "SubtitleStreamIndex", reader
                ),
                audioStreamIndex = audioStreamIndex ?: throw Util.missingProperty(
                    "audioStreamIndex", "AudioStreamIndex",
                    reader
                ),
                playMethod = playMethod as String,
                playSessionId = playSessionId ?: throw Util.missingProperty("playSessionId", "PlaySessionId", reader),
                mediaSourceId = mediaSourceId ?: throw Util.missingProperty("mediaSourceId", "MediaSourceId", reader),
                canSeek = canSeek as Boolean,
                itemId = itemId ?: throw Util.missingProperty("itemId", "ItemId", reader),
                playlistIndex = playlistIndex as Int,
                playlistLength = playlistLength as Int,
                shuffle = shuffle as Boolean,
            )
        }
        // Otherwise the synthetic constructor fills in the defaults marked by mask0.
        val localConstructor: Constructor<PlaybackBody> = this.constructorRef
            ?: PlaybackBody::class.java.getDeclaredConstructor(
                EventName::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then mask0, then null for the marker
        // parameter. The lookup above must list the same twenty types in order plus one Int and
        // the marker class, or it fails at runtime. Required values are still null-checked, since
        // the constructor only fills defaults for parameters whose mask bits are set.
        return localConstructor.newInstance(
            eventName,
            volumeLevel,
            isMuted,
            isPaused ?: throw Util.missingProperty("isPaused", "IsPaused", reader),
            repeatMode,
            subtitleOffset,
            playbackRate,
            maxStreamingBitrate,
            positionTicks ?: throw Util.missingProperty(
                "positionTicks", "PositionTicks",
                reader
            ),
            playbackStartTimeTicks ?: throw Util.missingProperty(
                "playbackStartTimeTicks", "PlaybackStartTimeTicks", reader
            ),
            subtitleStreamIndex ?: throw Util.missingProperty(
                "subtitleStreamIndex",
                "SubtitleStreamIndex", reader
            ),
            audioStreamIndex ?: throw Util.missingProperty(
                "audioStreamIndex", "AudioStreamIndex",
                reader
            ),
            playMethod,
            playSessionId ?: throw Util.missingProperty("playSessionId", "PlaySessionId", reader),
            mediaSourceId ?: throw Util.missingProperty("mediaSourceId", "MediaSourceId", reader),
            canSeek,
            itemId ?: throw Util.missingProperty("itemId", "ItemId", reader),
            playlistIndex,
            playlistLength,
            shuffle,
            mask0,
            null,
        )
    }

    /**
     * Writes every property, nullable or not, under the keys fromJson reads, in options order, so
     * fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackBody?) {
        // A null PlaybackBody throws instead of writing JSON null; callers needing null support
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("EventName")
        // eventName may be null and goes through the nullable adapter; how a null is written
        // depends on that adapter and the writer's null settings.
        nullableEventNameAdapter.toJson(writer, value_.eventName)
        writer.name("VolumeLevel")
        intAdapter.toJson(writer, value_.volumeLevel)
        writer.name("IsMuted")
        booleanAdapter.toJson(writer, value_.isMuted)
        writer.name("IsPaused")
        booleanAdapter.toJson(writer, value_.isPaused)
        writer.name("RepeatMode")
        stringAdapter.toJson(writer, value_.repeatMode)
        writer.name("SubtitleOffset")
        intAdapter.toJson(writer, value_.subtitleOffset)
        writer.name("PlaybackRate")
        doubleAdapter.toJson(writer, value_.playbackRate)
        writer.name("MaxStreamingBitrate")
        longAdapter.toJson(writer, value_.maxStreamingBitrate)
        writer.name("PositionTicks")
        longAdapter.toJson(writer, value_.positionTicks)
        writer.name("PlaybackStartTimeTicks")
        longAdapter.toJson(writer, value_.playbackStartTimeTicks)
        writer.name("SubtitleStreamIndex")
        intAdapter.toJson(writer, value_.subtitleStreamIndex)
        writer.name("AudioStreamIndex")
        intAdapter.toJson(writer, value_.audioStreamIndex)
        writer.name("PlayMethod")
        stringAdapter.toJson(writer, value_.playMethod)
        writer.name("PlaySessionId")
        stringAdapter.toJson(writer, value_.playSessionId)
        writer.name("MediaSourceId")
        stringAdapter.toJson(writer, value_.mediaSourceId)
        writer.name("CanSeek")
        booleanAdapter.toJson(writer, value_.canSeek)
        writer.name("ItemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("PlaylistIndex")
        intAdapter.toJson(writer, value_.playlistIndex)
        writer.name("PlaylistLength")
        intAdapter.toJson(writer, value_.playlistLength)
        writer.name("Shuffle")
        booleanAdapter.toJson(writer, value_.shuffle)
        writer.endObject()
    }
}
