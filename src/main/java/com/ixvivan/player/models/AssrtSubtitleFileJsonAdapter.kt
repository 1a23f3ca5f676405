/*
 * Converts between JSON objects and AssrtSubtitleFile for Moshi, using the same bitmask scheme as
 * the container adapter but with three fields. Every field is a nullable string, so one shared
 * string adapter reads and writes all of them, and an explicit null never throws.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssrtSubtitleFileJsonAdapter(
    moshi: Moshi
): JsonAdapter<AssrtSubtitleFile>() {
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "f")

    private val options: JsonReader.Options = JsonReader.Options.of("f", "s", "url")

    override fun fromJson(reader: JsonReader): AssrtSubtitleFile {
        reader.beginObject()
        var f_: String? = null
        var s_: String? = null
        var url_: String? = null

        var mask0 = -1
        while (reader.hasNext()) {
            // Branch numbers are the indices from options: 0 for f, 1 for s, 2 for url; -1 covers
            // any other key.
            when (reader.selectName(options)) {
                0 -> {
                    f_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    s_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    url_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields present: use the primary constructor, else the one filling defaults
        return if (mask0 == -8) {
            AssrtSubtitleFile(
                f = f_,
                s = s_,
                url = url_
            )
        } else {
            // Looked up reflectively once, with the extra Int mask and marker parameters, then
            // reused through constructorRef.
            val localConstructor: Constructor<AssrtSubtitleFile> = this.constructorRef ?:
                    AssrtSubtitleFile::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    f_,
                    s_,
                    url_,
                    mask0,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<AssrtSubtitleFile>? = null

    // Object
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AssrtSubtitleFile").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: AssrtSubtitleFile?) {
        // Null input throws instead of writing JSON null; wrapping with nullSafe() handles nulls
        // before this runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("f")
        nullableStringAdapter.toJson(writer, value_.f)

        writer.name("s")
        nullableStringAdapter.toJson(writer, value_.s)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
