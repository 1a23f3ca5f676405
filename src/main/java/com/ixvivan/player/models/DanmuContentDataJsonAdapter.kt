/*
 * Converts DanmuContentData to and from a JSON object with members "p" and "m", both read and
 * written through one nullable String adapter. Reading tracks which members appeared in a two-bit
 * mask. When either member is absent, it builds the object through a cached reflective
 * constructor, so the missing member takes its declared default.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DanmuContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<DanmuContentData>() {
    @Volatile
    private var constructorRef: Constructor<DanmuContentData>? = null

    private val options = Options.of("p", "m")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "p")

    override fun toJson(writer: JsonWriter, value_: DanmuContentData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // A null value is handed to the writer as JSON null, and the writer's serializeNulls
        // setting decides whether the pair appears.
        writer.name("p"); nullableStringAdapter.toJson(writer, value_.p)
        writer.name("m"); nullableStringAdapter.toJson(writer, value_.m)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DanmuContentData)"

    override fun fromJson(reader: JsonReader): DanmuContentData {
        reader.beginObject()
        var p: String? = null; var m: String? = null
        // 每读到一个字段就清除对应的位
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // JSON null is accepted and stored, and the bit is cleared anyway, so an
                    // explicit null counts as present, not missing.
                    p = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    m = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 两个字段都已读取
        if (mask == -4) {
            // -1 with bits 0 and 1 cleared is -4, meaning both names were seen.
            return DanmuContentData(p, m)
        }
        // 缺少字段时，交给带默认值掩码的合成构造器填充默认值
        val localConstructor: Constructor<DanmuContentData> = this.constructorRef
            ?: DanmuContentData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only "p" is present the mask is -2, so bit 1 stays set and m takes its
        // default.
        return localConstructor.newInstance(p, m, mask, null)
    }
}
