/*
 * Converts MediaSource objects to and from JSON objects keyed by capitalised names such as
 * "Protocol" and "RunTimeTicks". Each value goes through an adapter fetched from the supplied
 * Moshi once, when this adapter is built. Reading walks the object name by name, stores each value
 * in a local, and records in a bit mask which defaulted parameters appeared. The mask then picks
 * between the primary constructor and a defaults constructor found by reflection and cached after
 * first use. Writing emits all sixteen names in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance holds its delegate adapters and cached constructor for its lifetime, so it can
 * serve many reads and writes; toJson rejects a null MediaSource, and fromJson declares a non-null
 * result.
 */
class MediaSourceJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSource>() {
    /**
     * The position of each name here is the index selectName returns, which is also the when
     * branch and the mask bit used in fromJson, so inserting or reordering names must shift all
     * three together; for example "Size" is index 5 and clears bit 5.
     */
    private val options = JsonReader.Options.of("Protocol", "Id", "Path", "Type", "Container", "Size", "Name", "RunTimeTicks", "MediaStreams", "Bitrate", "DirectStreamUrl", "ETag", "TranscodingUrl", "SupportsDirectStream", "SupportsTranscoding", "AddApiKeyToDirectStreamUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "protocol")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

    /**
     * Types.newParameterizedType builds List<MediaStream> so Moshi resolves an adapter that reads
     * each element as a MediaStream rather than as a raw list.
     */
    private val listOfMediaStreamAdapter: JsonAdapter<List<MediaStream>> = moshi.adapter(Types.newParameterizedType(List::class.java, MediaStream::class.java), emptySet(), "mediaStreams")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "directStreamUrl")

    /**
     * javaObjectType requests the boxed Boolean so a JSON null can be held, unlike the primitive
     * Boolean adapter below, which backs the non-null flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportsDirectStream")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "addApiKeyToDirectStreamUrl")

    /**
     * Cached result of the reflective constructor lookup; Volatile makes a stored reference
     * visible to other threads, and a race only repeats the lookup and stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MediaSource>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(MediaSource)"
    }

    /**
     * Required names whose value is JSON null throw through Util.unexpectedNull, which reports
     * both the Kotlin property and the JSON name; if a name repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): MediaSource {
        reader.beginObject()
        var protocol: String? = null
        var id: String? = null
        var path: String? = null
        var type: String? = null
        var container: String? = null
        // The zero and false starting values reach a constructor unchanged only when their bit was
        // cleared by a read; while the bit is still set, the defaults constructor replaces them
        // with the declared defaults.
        var size = 0L
        var name: String? = null
        var runTimeTicks = 0L
        var mediaStreams: List<MediaStream>? = null
        var bitrate = 0L
        var directStreamUrl: String? = null
        var eTag: String? = null
        var transcodingUrl: String? = null
        var supportsDirectStream: Boolean? = null
        var supportsTranscoding: Boolean? = null
        var addApiKeyToDirectStreamUrl = false
        // Each cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1
            // without consuming the name when it is not listed, which is why the unknown branch
            // must skip the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol", "Protocol", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "Path", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    container = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("container", "Container", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    size = longAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("size", "Size", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    runTimeTicks = longAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("runTimeTicks", "RunTimeTicks", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    mediaStreams = listOfMediaStreamAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("mediaStreams",
                        "MediaStreams",
                        reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    bitrate = longAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("bitrate", "Bitrate", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                // The five nullable fields leave the mask untouched, so bits 10 to 14 stay set
                // whether or not these names appear, and an absent one simply stays null.
                10 -> directStreamUrl = nullableStringAdapter.fromJson(reader)
                11 -> eTag = nullableStringAdapter.fromJson(reader)
                12 -> transcodingUrl = nullableStringAdapter.fromJson(reader)
                13 -> supportsDirectStream = nullableBooleanAdapter.fromJson(reader)
                14 -> supportsTranscoding = nullableBooleanAdapter.fromJson(reader)
                15 -> {
                    addApiKeyToDirectStreamUrl = booleanAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("addApiKeyToDirectStreamUrl",
                        "AddApiKeyToDirectStreamUrl",
                        reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The target value keeps the upper sixteen bits and bits 10 to 14 set and clears bits 0 to
        // 9 and 15, the eleven fields that clear their bit when read; for example, JSON lacking
        // only "Size" leaves bit 5 set, gives 0xffff7c20, and falls through to the reflective
        // path.
        if (mask0 == 0xffff7c00.toInt()) {
            // Every parameter with a default was present, so the primary constructor can be called directly.
            return MediaSource(
                protocol = protocol as String,
                id = id as String,
                path = path as String,
                type = type as String,
                container = container as String,
                size = size,
                name = name as String,
                runTimeTicks = runTimeTicks,
                mediaStreams = mediaStreams as List<MediaStream>,
                bitrate = bitrate,
                directStreamUrl = directStreamUrl,
                eTag = eTag,
                transcodingUrl = transcodingUrl,
                supportsDirectStream = supportsDirectStream,
                supportsTranscoding = supportsTranscoding,
                addApiKeyToDirectStreamUrl = addApiKeyToDirectStreamUrl
            )
        }
        // Otherwise the synthetic defaults constructor fills in the parameters whose bits are still set.
        val localConstructor: Constructor<MediaSource> = this.constructorRef
            ?: MediaSource::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.java,
                String::class.java,
                Long::class.java,
                List::class.java,
                Long::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The looked-up parameter types are the sixteen property types followed by an Int mask and
        // the marker class, the shape Kotlin gives a constructor with defaults; the mask passed
        // here tells it which arguments to replace, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            protocol,
            id,
            path,
            type,
            container,
            size,
            name,
            runTimeTicks,
            mediaStreams,
            bitrate,
            directStreamUrl,
            eTag,
            transcodingUrl,
            supportsDirectStream,
            supportsTranscoding,
            addApiKeyToDirectStreamUrl,
            mask0,
            null
        )
    }

    /**
     * Writes every property, passing null ones to the nullable adapters to be written as JSON
     * null, so the output always carries all sixteen names in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: MediaSource?) {
        // A null value is rejected rather than written as JSON null; callers that need that must
        // wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.name("Id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("Path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("Type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("Container")
        stringAdapter.toJson(writer, value_.container)
        writer.name("Size")
        longAdapter.toJson(writer, value_.size)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("RunTimeTicks")
        longAdapter.toJson(writer, value_.runTimeTicks)
        writer.name("MediaStreams")
        // The list adapter writes a JSON array and hands each element to the MediaStream adapter
        // resolved from Moshi.
        listOfMediaStreamAdapter.toJson(writer, value_.mediaStreams)
        writer.name("Bitrate")
        longAdapter.toJson(writer, value_.bitrate)
        writer.name("DirectStreamUrl")
        nullableStringAdapter.toJson(writer, value_.directStreamUrl)
        writer.name("ETag")
        nullableStringAdapter.toJson(writer, value_.eTag)
        writer.name("TranscodingUrl")
        nullableStringAdapter.toJson(writer, value_.transcodingUrl)
        writer.name("SupportsDirectStream")
        nullableBooleanAdapter.toJson(writer, value_.supportsDirectStream)
        writer.name("SupportsTranscoding")
        nullableBooleanAdapter.toJson(writer, value_.supportsTranscoding)
        writer.name("AddApiKeyToDirectStreamUrl")
        booleanAdapter.toJson(writer, value_.addApiKeyToDirectStreamUrl)
        writer.endObject()
    }
}
