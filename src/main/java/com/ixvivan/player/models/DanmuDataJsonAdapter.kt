package com.ixvivan.player.models

import aj.h0_2
import aj.l_2
import aj.m0_2
import aj.o_2
import aj.q
import aj.w_2
import aj.*
import cj.f_2
import java.lang.reflect.Constructor

class DanmuDataJsonAdapter(moshi: h0_2) : l_2<DanmuData>() {
    /**
     * Filled lazily on the first read that lacks a key. Concurrent first reads may both store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DanmuData>? = null

    private val options = o_2.of("count", "comments")
    private val intAdapter: l_2<Int> = moshi.b(Int::class.java, emptySet(), "count")
    private val nullableMutableListOfDanmuContentDataAdapter: l_2<List<DanmuContentData>?> = moshi.b(
        m0_2.f(List::class.java, DanmuContentData::class.java), emptySet(), "comments"
    )

    override fun toJson(writer: w_2, value_: DanmuData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.g()
        writer.p("count"); intAdapter.toJson(writer, value_.count)
        writer.p("comments"); nullableMutableListOfDanmuContentDataAdapter.toJson(writer, value_.comments)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DanmuData)"

    override fun fromJson(reader: q): DanmuData {
        reader.g()
        var count: Int = 0; var comments: List<DanmuContentData>? = null
        // 每读到一个字段就清除对应的位
        var mask = -1
        while (reader.o()) {
            when (reader.P(options)) {
                -1 -> { reader.R(); reader.S() }
                0 -> {
                    // count must be non-null. A JSON null throws here instead of using the default
                    // 0.
                    count = intAdapter.fromJson(reader) ?: throw f_2.m("count", "count", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // Unlike count, a JSON null for comments is kept and clears the bit, so it
                    // counts as present.
                    comments = nullableMutableListOfDanmuContentDataAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.i()
        // 两个字段都已读取
        if (mask == -4) {
            // Reached only when mask is -4 (~0x3), meaning both keys were read.
            return DanmuData(count, comments)
        }
        // 缺少字段时，交给带默认值掩码的合成构造器填充默认值
        val localConstructor: Constructor<DanmuData> = this.constructorRef
            ?: DanmuData::class.java.getDeclaredConstructor(
                Int::class.java, List::class.java, Int::class.java, f_2.c
            ).also { this.constructorRef = it }
        // For example, {"count":5} leaves mask at -2, so comments takes its default while count
        // keeps 5.
        return localConstructor.newInstance(count, comments, mask, null)
    }
}
