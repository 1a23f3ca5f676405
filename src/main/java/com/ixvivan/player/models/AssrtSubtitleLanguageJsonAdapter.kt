/*
 * Converts AssrtSubtitleLanguage to and from JSON with Moshi, using the same key-table and
 * bit-mask scheme as the item adapter but over two properties. Missing keys fall back to the data
 * class defaults through a reflected constructor that is cached after its first lookup.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
internal class AssrtSubtitleLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssrtSubtitleLanguage>() {

    /**
     * Index 0 is desc and index 1 is langlist; these must match the when cases in fromJson.
     */
    private val options: Options = Options.of("desc", "langlist")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "desc")

    /**
     * Map values use the boxed Boolean type because a map cannot hold primitives.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Boolean::class.javaObjectType
            ), emptySet(), "langlist")

    @Volatile
    private var constructorRef: Constructor<AssrtSubtitleLanguage>? = null

    override fun toJson(writer: JsonWriter, value_: AssrtSubtitleLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("langlist")
        mapOfStringBooleanAdapter.toJson(writer, value_.langlist)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AssrtSubtitleLanguage"})"

    override fun fromJson(reader: JsonReader): AssrtSubtitleLanguage {
        var desc: String? = null
        var langlist: Map<String, Boolean>? = null
        // Both bits start set, and reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // A null langlist throws instead of being stored, because the property is
                    // non-null.
                    langlist = mapOfStringBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("langlist",
                            "langlist", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 were both cleared, so both keys were present.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return AssrtSubtitleLanguage(desc, langlist as Map<String, Boolean>)
        } else {
            // Example: {"desc":"x"} leaves mask0 = 0xFFFFFFFE, and the still-set bit 1 makes the
            // constructor use emptyMap() for langlist.
            val localConstructor: Constructor<AssrtSubtitleLanguage> = this.constructorRef ?:
            AssrtSubtitleLanguage::class.java.getDeclaredConstructor(String::class.java,
                    MutableMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                      this.constructorRef = it }
            return localConstructor.newInstance(desc, langlist, mask0, null)
        }
    }
}
