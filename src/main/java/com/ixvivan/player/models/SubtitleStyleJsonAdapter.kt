/*
 * Converts SubtitleStyle to and from a JSON object of 19 named fields, with one Moshi adapter per
 * value type shared by every field of that type. toJson writes each field in a fixed order, while
 * fromJson reads keys in any order into locals and records in a bit mask which non-null fields
 * were seen. After the object ends, the mask picks the constructor. It uses the primary one when
 * all masked fields were found, and otherwise a reflected default-arguments constructor that fills
 * in the rest; that constructor is cached in constructorRef after its first lookup.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// JsonAdapter for [SubtitleStyle].
class SubtitleStyleJsonAdapter(moshi: Moshi) : JsonAdapter<SubtitleStyle>() {

    /**
     * Option index i is the value selectName returns in fromJson and, for i from 1 to 18, the mask
     * bit 1 shl i that its branch clears; for example index 10, subAssOverride, clears 0x400.
     * Reordering or inserting names here shifts both, so the when branches, the bit constants and
     * the constructor argument order must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        /* 0  */ "subFont",
        /* 1  */ "subFontSize",
        /* 2  */ "subPos",
        /* 3  */ "subBorderSize",
        /* 4  */ "subShadowOffset",
        /* 5  */ "subScale",
        /* 6  */ "subBold",
        /* 7  */ "subColor",
        /* 8  */ "subBorderColor",
        /* 9  */ "subShadowColor",
        /* 10 */ "subAssOverride",
        /* 11 */ "secondarySubPos",
        /* 12 */ "secondarySubAssOverride",
        /* 13 */ "exoSubFontSize",
        /* 14 */ "exoSubPos",
        /* 15 */ "exoSubBold",
        /* 16 */ "exoSubColor",
        /* 17 */ "exoSubBorderColor",
        /* 18 */ "exoAssOverride"
    )

    /**
     * The third argument to each moshi.adapter call is a property name Moshi uses in its error
     * message if it cannot build the adapter; each adapter is then shared by all fields of its
     * type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "subFont"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "subFontSize"
    )
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, emptySet(), "subScale"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "subBold"
    )
    /**
     * It has the same Java type as nullableStringAdapter but is kept apart for the three override
     * strings, whose null results fromJson rejects instead of keeping.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "subAssOverride"
    )

    /**
     * Writes the keys in the same order as options, one adapter call per field; a null value is
     * refused with NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SubtitleStyle?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subFont"); nullableStringAdapter.toJson(writer, value.subFont)
        writer.name("subFontSize"); intAdapter.toJson(writer, value.subFontSize)
        writer.name("subPos"); intAdapter.toJson(writer, value.subPos)
        writer.name("subBorderSize"); intAdapter.toJson(writer, value.subBorderSize)
        writer.name("subShadowOffset"); intAdapter.toJson(writer, value.subShadowOffset)
        writer.name("subScale"); doubleAdapter.toJson(writer, value.subScale)
        writer.name("subBold"); booleanAdapter.toJson(writer, value.subBold)
        writer.name("subColor"); intAdapter.toJson(writer, value.subColor)
        writer.name("subBorderColor"); intAdapter.toJson(writer, value.subBorderColor)
        writer.name("subShadowColor"); intAdapter.toJson(writer, value.subShadowColor)
        writer.name("subAssOverride"); stringAdapter.toJson(writer, value.subAssOverride)
        writer.name("secondarySubPos"); intAdapter.toJson(writer, value.secondarySubPos)
        writer.name("secondarySubAssOverride"); stringAdapter.toJson(writer, value.secondarySubAssOverride)
        writer.name("exoSubFontSize"); intAdapter.toJson(writer, value.exoSubFontSize)
        writer.name("exoSubPos"); intAdapter.toJson(writer, value.exoSubPos)
        writer.name("exoSubBold"); booleanAdapter.toJson(writer, value.exoSubBold)
        writer.name("exoSubColor"); intAdapter.toJson(writer, value.exoSubColor)
        writer.name("exoSubBorderColor"); intAdapter.toJson(writer, value.exoSubBorderColor)
        writer.name("exoAssOverride"); stringAdapter.toJson(writer, value.exoAssOverride)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SubtitleStyle {
        var subFont: String? = null
        var subFontSize: Int = 0
        var subPos: Int = 0
        var subBorderSize: Int = 0
        var subShadowOffset: Int = 0
        var subScale: Double = 0.0
        var subBold: Boolean = false
        var subColor: Int = 0
        var subBorderColor: Int = 0
        var subShadowColor: Int = 0
        var subAssOverride: String? = null
        var secondarySubPos: Int = 0
        var secondarySubAssOverride: String? = null
        var exoSubFontSize: Int = 0
        var exoSubPos: Int = 0
        var exoSubBold: Boolean = false
        var exoSubColor: Int = 0
        var exoSubBorderColor: Int = 0
        var exoAssOverride: String? = null
        // Bits still set mark parameters absent from the JSON; the synthetic constructor applies their defaults.
        var mask: Int = -1

        reader.beginObject()
        // Keys not in options make selectName return -1, and that branch skips both the name and
        // its whole value, nested or not, so unknown keys are ignored; a repeated known key
        // overwrites its local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // subFont alone uses the nullable adapter and clears no mask bit, so a JSON null
                // here is stored as null rather than failing.
                0  -> subFont = nullableStringAdapter.fromJson(reader)
                // Each non-null field takes the adapter's result, fails through
                // Util.unexpectedNull if that result is null, and only then clears its bit, so a
                // failed read never marks a field as present.
                1  -> { subFontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subFontSize", "subFontSize", reader); mask = mask and 0x00000002.inv() }
                2  -> { subPos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subPos", "subPos", reader); mask = mask and 0x00000004.inv() }
                3  -> { subBorderSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subBorderSize", "subBorderSize", reader); mask = mask and 0x00000008.inv() }
                4  -> { subShadowOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subShadowOffset", "subShadowOffset", reader); mask = mask and 0x00000010.inv() }
                5  -> { subScale = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subScale", "subScale", reader); mask = mask and 0x00000020.inv() }
                6  -> { subBold = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subBold", "subBold", reader); mask = mask and 0x00000040.inv() }
                7  -> { subColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subColor", "subColor", reader); mask = mask and 0x00000080.inv() }
                8  -> { subBorderColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subBorderColor", "subBorderColor", reader); mask = mask and 0x00000100.inv() }
                9  -> { subShadowColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subShadowColor", "subShadowColor", reader); mask = mask and 0x00000200.inv() }
                10 -> { subAssOverride = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subAssOverride", "subAssOverride", reader); mask = mask and 0x00000400.inv() }
                11 -> { secondarySubPos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondarySubPos", "secondarySubPos", reader); mask = mask and 0x00000800.inv() }
                12 -> { secondarySubAssOverride = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondarySubAssOverride", "secondarySubAssOverride", reader); mask = mask and 0x00001000.inv() }
                13 -> { exoSubFontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoSubFontSize", "exoSubFontSize", reader); mask = mask and 0x00002000.inv() }
                14 -> { exoSubPos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoSubPos", "exoSubPos", reader); mask = mask and 0x00004000.inv() }
                15 -> { exoSubBold = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoSubBold", "exoSubBold", reader); mask = mask and 0x00008000.inv() }
                16 -> { exoSubColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoSubColor", "exoSubColor", reader); mask = mask and 0x00010000.inv() }
                17 -> { exoSubBorderColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoSubBorderColor", "exoSubBorderColor", reader); mask = mask and 0x00020000.inv() }
                18 -> { exoAssOverride = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exoAssOverride", "exoAssOverride", reader); mask = mask and 0x00040000.inv() }
            }
        }
        // Consumes the closing brace so that the reader is positioned after this object for
        // whatever reads next.
        reader.endObject()

        // Every defaulted field was present: use the primary constructor directly.
        @Suppress("UNCHECKED_CAST")
        return if (mask == -524287) {
            // -524287 is -1 with bits 1 through 18 (together 524286) cleared, so this branch runs
            // only when all 18 masked fields were read, and the String casts hold because each of
            // those values passed the null check above. If even one is missing, such as exoSubPos
            // leaving 0x4000 set, the mask differs and the else branch calls the constructor that
            // takes the mask plus a trailing null marker.
            SubtitleStyle(
                subFont, subFontSize, subPos, subBorderSize, subShadowOffset,
                subScale, subBold, subColor, subBorderColor, subShadowColor,
                subAssOverride as String, secondarySubPos, secondarySubAssOverride as String,
                exoSubFontSize, exoSubPos, exoSubBold, exoSubColor,
                exoSubBorderColor, exoAssOverride as String
            )
        } else {
            (constructorRef ?: SubtitleStyle::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it })
                .newInstance(
                    subFont, subFontSize, subPos, subBorderSize, subShadowOffset,
                    subScale, subBold, subColor, subBorderColor, subShadowColor,
                    subAssOverride, secondarySubPos, secondarySubAssOverride,
                    exoSubFontSize, exoSubPos, exoSubBold, exoSubColor,
                    exoSubBorderColor, exoAssOverride, mask, null
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SubtitleStyle>? = null

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(SubtitleStyle): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SubtitleStyle").append(')')
    }
}
