/*
 * Converts Track to and from JSON with Moshi, handing each field to a per-type adapter obtained
 * once from the Moshi instance. fromJson reads properties in any order and skips unknown names. It
 * records in a bitmask which defaultable properties appeared. The mask decides whether the primary
 * constructor or Kotlin's defaults constructor builds the result; the defaults constructor is
 * found by reflection once and then cached. toJson writes every property, nulls included, in
 * declaration order.
 */
package com.ixvivan.player.models

import androidx.media3.common.Tracks
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<Track>() {

    /**
     * The order of names here fixes the indices that selectName returns in fromJson. Reordering
     * them means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "trackGroup",
        "title",
        "lang",
        "selected",
        "secondarySelected",
        "external",
        "externalFilename",
        "mediaStream",
    )

    /**
     * Shared by type, title, lang and externalFilename.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableGroupAdapter: JsonAdapter<Tracks.Group?> =
        moshi.adapter(Tracks.Group::class.java, emptySet(), "trackGroup")

    /**
     * Shared by selected, secondarySelected and external.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "selected")

    private val nullableMediaStreamAdapter: JsonAdapter<MediaStream?> =
        moshi.adapter(MediaStream::class.java, emptySet(), "mediaStream")

    override fun fromJson(reader: JsonReader): Track {
        reader.beginObject()

        var type: String? = null
        // Nullable locals keep an absent id or boolean distinguishable from a read value until
        // construction.
        var id: Int? = null
        var trackGroup: Tracks.Group? = null
        var title: String? = null
        var lang: String? = null
        var selected: Boolean? = null
        var secondarySelected: Boolean? = null
        var externalFlag: Boolean? = null
        var externalFilename: String? = null
        var mediaStream: MediaStream? = null

        // Bit n stands for constructor parameter n, and reading a defaultable property clears its
        // bit. Example: if only trackGroup is read, mask becomes -1 and ~4 = -5.
        var mask = -1 // bits still set = default value used

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for id throws here; an absent id throws later, when the
                // Track is built.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> { trackGroup = nullableGroupAdapter.fromJson(reader); mask = mask and 0b100.inv() }
                3 -> { title      = nullableStringAdapter.fromJson(reader); mask = mask and 0b1000.inv() }
                4 -> { lang       = nullableStringAdapter.fromJson(reader); mask = mask and 0b010000.inv() }
                // The booleans reject an explicit null but may be absent, in which case the
                // constructor default applies.
                5 -> { selected   = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader); mask = mask and 0b0100000.inv() }
                6 -> { secondarySelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondarySelected", "secondarySelected", reader); mask = mask and 0b01000000.inv() }
                7 -> { externalFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("external_", "external", reader); mask = mask and 0b10000000.inv() }
                8 -> { externalFilename = nullableStringAdapter.fromJson(reader); mask = mask and 0b100000000.inv() }
                9 -> { mediaStream      = nullableMediaStreamAdapter.fromJson(reader); mask = mask and 0b1000000000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every defaultable property was present: call the primary constructor directly.
        if (mask == -1021 /* bits 2..9 cleared */) {
            // 1020 is 4+8+…+512, so -1021 means all eight defaultable properties were read. In
            // that case the ?: false fallbacks below cannot fire.
            return Track(
                type = type,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                trackGroup = trackGroup,
                title = title,
                lang = lang,
                selected = selected ?: false,
                secondarySelected = secondarySelected ?: false,
                external = externalFlag ?: false,
                externalFilename = externalFilename,
                mediaStream = mediaStream
            )
        }

        // ---------- use synthetic constructor when defaults are required ----------
        val constructor = this.constructorRef ?: Track::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Tracks.Group::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            MediaStream::class.java,
            Int::class.javaPrimitiveType,      // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The defaults constructor replaces each parameter whose mask bit is still set with
        // Track's declared default. The placeholder false or null passed for an absent property is
        // therefore ignored, and the trailing null fills the marker parameter.
        return constructor.newInstance(
            /*type*/ type,
            /*id*/   id ?: throw Util.missingProperty("id", "id", reader),
            /*trackGroup*/ trackGroup,
            /*title*/ title,
            /*lang*/ lang,
            /*selected*/ selected ?: false,
            /*secondary*/ secondarySelected ?: false,
            /*external*/ externalFlag ?: false,
            /*externalFilename*/ externalFilename,
            /*mediaStream*/ mediaStream,
            /*mask*/ mask,
            /*marker*/ null
        )
    }

    /**
     * Writes all ten names even when their values are null, so the output carries every key. A
     * null Track itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value: Track?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type");            nullableStringAdapter.toJson(writer, value.type)
        writer.name("id");              intAdapter.toJson(writer, value.id)
        writer.name("trackGroup");      nullableGroupAdapter.toJson(writer, value.trackGroup)
        writer.name("title");           nullableStringAdapter.toJson(writer, value.title)
        writer.name("lang");            nullableStringAdapter.toJson(writer, value.lang)
        writer.name("selected");        booleanAdapter.toJson(writer, value.selected)
        writer.name("secondarySelected"); booleanAdapter.toJson(writer, value.secondarySelected)
        writer.name("external");        booleanAdapter.toJson(writer, value.external)
        writer.name("externalFilename");nullableStringAdapter.toJson(writer, value.externalFilename)
        writer.name("mediaStream");     nullableMediaStreamAdapter.toJson(writer, value.mediaStream)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Concurrent first
     * calls may each look it up and store an equal result.
     */
    @Volatile private var constructorRef: Constructor<Track>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Track)"
}
