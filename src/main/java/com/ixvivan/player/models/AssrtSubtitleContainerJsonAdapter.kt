/*
 * Converts between JSON objects and AssrtSubtitleContainer for Moshi. fromJson matches each key
 * against options, reads it with the adapter for its type, and clears that field's bit in mask0.
 * It then builds the object directly when all four keys appeared; otherwise it uses the Kotlin
 * defaults constructor, cached in constructorRef, which reads mask0 to fill in missing fields.
 * toJson writes all four keys in a fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssrtSubtitleContainerJsonAdapter(
    moshi: Moshi
): JsonAdapter<AssrtSubtitleContainer>() {
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "result")

    private val listOfAssrtSubtitleItemAdapter: JsonAdapter<List<AssrtSubtitleItem>> = moshi.adapter<List<AssrtSubtitleItem>>(Types.newParameterizedType(MutableList::class.java, AssrtSubtitleItem::class.java), setOf(), "subs")

    private val options: JsonReader.Options = JsonReader.Options.of("result", "action", "keyword", "subs")

    override fun fromJson(reader: JsonReader): AssrtSubtitleContainer {
        reader.beginObject()
        var result_: String? = null
        var action_: String? = null
        var keyword_: String? = null
        var subs_: List<AssrtSubtitleItem>? = null

        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the index into options, so branch numbers must stay aligned with
            // the name order there; -1 means a key that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    result_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    action_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    keyword_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // An explicit JSON null for subs throws, since the property type is non-null;
                    // an absent key is allowed and gets the default.
                    subs_ = listOfAssrtSubtitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subs", "subs", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields present: use the primary constructor, else the one filling defaults
        return if (mask0 == -16) {
            AssrtSubtitleContainer(
                    result = result_,
                action = action_,
                keyword = keyword_,
                    subs = subs_ as List<AssrtSubtitleItem>
            )
        } else {
            val localConstructor: Constructor<AssrtSubtitleContainer> = this.constructorRef ?:
                    AssrtSubtitleContainer::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    result_,
                action_,
                keyword_,
                    subs_,
                    mask0,
                    null
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only causes a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AssrtSubtitleContainer>? = null

    // Object
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AssrtSubtitleContainer").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: AssrtSubtitleContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)

        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)

        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)

        writer.name("subs")
        listOfAssrtSubtitleItemAdapter.toJson(writer, value_.subs)
        writer.endObject()
    }
}
