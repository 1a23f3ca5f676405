/*
 * Converts RememberTrack objects to and from JSON objects for Moshi, using the ten key names in
 * options. fromJson reads each known key into a local variable and records in mask0 which of the
 * eight optional properties appeared. If all eight appeared, it builds the object through the
 * primary constructor. Otherwise it uses the reflective default-argument constructor, which is
 * cached in constructorRef. toJson writes all ten keys in the same fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RememberTrackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RememberTrack>() {
    /**
     * The order of names here sets the indexes that selectName returns, so this list and the when
     * branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serverId",
        "itemId", "sourceId", "sourceName", "audioIndex", "audioLang", "subtitleIndex",
        "subtitleLang", "secondarySubtitleIndex", "secondarySubtitleLang")

    /**
     * Serves serverId and itemId. A JSON null read through it comes back as null, and the caller
     * then rejects it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serverId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceId")

    /**
     * Uses the boxed Integer type so that a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "audioIndex")

    @Volatile
    private var constructorRef: Constructor<RememberTrack>? = null

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RememberTrack").append(')')
    }

    public override fun fromJson(reader: JsonReader): RememberTrack {
        var serverId: String? = null
        var itemId: String? = null
        var sourceId: String? = null
        var sourceName: String? = null
        var audioIndex: Int? = null
        var audioLang: String? = null
        var subtitleIndex: Int? = null
        var subtitleLang: String? = null
        var secondarySubtitleIndex: Int? = null
        var secondarySubtitleLang: String? = null
        // Each bit cleared marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required id throws at once. An absent id is only caught
                // after the object has been read.
                0 -> serverId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serverId", "serverId", reader)
                1 -> itemId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("itemId", "itemId", reader)
                2 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (0xfffffffb) even when the value read is null, because a null
                    // that is present still replaces the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sourceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    audioIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    audioLang = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subtitleIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    subtitleLang = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    secondarySubtitleIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    secondarySubtitleLang = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown names and their values, including nested objects, are skipped rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc03 has bits 0, 1 and 10 upward set and bits 2 to 9 cleared, so it matches only
        // when all eight optional keys appeared. For example, JSON with only serverId, itemId and
        // sourceId leaves 0xfffffffb, which does not match and takes the reflective path.
        if (mask0 == 0xfffffc03.toInt()) {
            // All parameters with defaults were read, so the primary constructor can be used
            return RememberTrack(
                    serverId = serverId ?: throw
                    Util.missingProperty("serverId", "serverId", reader),
                    itemId = itemId ?: throw
                    Util.missingProperty("itemId", "itemId", reader),
                    sourceId = sourceId,
                    sourceName = sourceName,
                    audioIndex = audioIndex,
                    audioLang = audioLang,
                    subtitleIndex = subtitleIndex,
                    subtitleLang = subtitleLang,
                    secondarySubtitleIndex = secondarySubtitleIndex,
                    secondarySubtitleLang = secondarySubtitleLang
            )
        } else {
            // Missing parameters fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<RememberTrack> = this.constructorRef
                ?: RememberTrack::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passes mask0, where each bit still set tells the constructor to use that parameter's
            // default instead of the local value, followed by a null marker argument.
            return localConstructor.newInstance(
                    serverId ?: throw Util.missingProperty("serverId", "serverId", reader),
                    itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                    sourceId,
                    sourceName,
                    audioIndex,
                    audioLang,
                    subtitleIndex,
                    subtitleLang,
                    secondarySubtitleIndex,
                    secondarySubtitleLang,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: RememberTrack?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those with null values. Whether null values actually
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("serverId")
        stringAdapter.toJson(writer, value.serverId)
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value.sourceId)
        writer.name("sourceName")
        nullableStringAdapter.toJson(writer, value.sourceName)
        writer.name("audioIndex")
        nullableIntAdapter.toJson(writer, value.audioIndex)
        writer.name("audioLang")
        nullableStringAdapter.toJson(writer, value.audioLang)
        writer.name("subtitleIndex")
        nullableIntAdapter.toJson(writer, value.subtitleIndex)
        writer.name("subtitleLang")
        nullableStringAdapter.toJson(writer, value.subtitleLang)
        writer.name("secondarySubtitleIndex")
        nullableIntAdapter.toJson(writer, value.secondarySubtitleIndex)
        writer.name("secondarySubtitleLang")
        nullableStringAdapter.toJson(writer, value.secondarySubtitleLang)
        writer.endObject()
    }
}
