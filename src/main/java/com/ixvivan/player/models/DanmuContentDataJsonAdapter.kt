package com.ixvivan.player.models

import aj.h0_2
import aj.l_2
import aj.o_2
import aj.q
import aj.w_2
import aj.*
import cj.f_2
import java.lang.reflect.Constructor

class DanmuContentDataJsonAdapter(moshi: h0_2) : l_2<DanmuContentData>() {
    /**
     * Cached after the first missing-field read. A race only repeats the lookup, and the volatile
     * write makes the result visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DanmuContentData>? = null

    private val options = o_2.of("p", "m")
    private val nullableStringAdapter: l_2<String?> = moshi.b(String::class.java, emptySet(), "p")

    override fun toJson(writer: w_2, value_: DanmuContentData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.g()
        writer.p("p"); nullableStringAdapter.toJson(writer, value_.p)
        writer.p("m"); nullableStringAdapter.toJson(writer, value_.m)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DanmuContentData)"

    override fun fromJson(reader: q): DanmuContentData {
        reader.g()
        var p: String? = null; var m: String? = null
        // 每读到一个字段就清除对应的位
        var mask = -1
        while (reader.o()) {
            when (reader.P(options)) {
                -1 -> { reader.R(); reader.S() }
                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null counts
                    // as present.
                    p = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    m = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.i()
        // 两个字段都已读取
        if (mask == -4) {
            // Reached only when mask is -4 (~0x3), meaning both keys were seen.
            return DanmuContentData(p, m)
        }
        // 缺少字段时，交给带默认值掩码的合成构造器填充默认值
        val localConstructor: Constructor<DanmuContentData> = this.constructorRef
            ?: DanmuContentData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.java, f_2.c
            ).also { this.constructorRef = it }
        // For example, {"p":"x"} leaves mask at -3, so bit 1 is set and m takes its default.
        return localConstructor.newInstance(p, m, mask, null)
    }
}
