/*
 * Converts DanmuData, an Int count plus an optional list of DanmuContentData, to and from a JSON
 * object. The list goes through a collection adapter that hands each element to the
 * DanmuContentData adapter registered in the same Moshi instance. Reading follows a mask scheme in
 * which bits 0 and 1 record count and comments. Any bit left set sends construction through a
 * cached reflective constructor that applies declared defaults.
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

class DanmuDataJsonAdapter(moshi: Moshi) : JsonAdapter<DanmuData>() {
    @Volatile
    private var constructorRef: Constructor<DanmuData>? = null

    private val options = Options.of("count", "comments")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * Declared nullable, so JSON null for comments is returned as null rather than rejected.
     */
    private val nullableMutableListOfDanmuContentDataAdapter: JsonAdapter<List<DanmuContentData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DanmuContentData::class.java), emptySet(), "comments"
    )

    override fun toJson(writer: JsonWriter, value_: DanmuData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count"); intAdapter.toJson(writer, value_.count)
        writer.name("comments"); nullableMutableListOfDanmuContentDataAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DanmuData)"

    override fun fromJson(reader: JsonReader): DanmuData {
        reader.beginObject()
        var count: Int = 0; var comments: List<DanmuContentData>? = null
        // 每读到一个字段就清除对应的位
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // A null count ends the read with an exception, while a null comments value
                    // below is stored as null.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    comments = nullableMutableListOfDanmuContentDataAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 两个字段都已读取
        if (mask == -4) {
            // With both bits cleared, -1 with 0x3 removed equals -4.
            return DanmuData(count, comments)
        }
        // 缺少字段时，交给带默认值掩码的合成构造器填充默认值
        val localConstructor: Constructor<DanmuData> = this.constructorRef
            ?: DanmuData::class.java.getDeclaredConstructor(
                Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"comments":[]} clears only bit 1, so the mask is -2 and count takes its
        // declared default.
        return localConstructor.newInstance(count, comments, mask, null)
    }
}
