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

@Suppress("unused", "DEPRECATION")
internal class AssrtSubtitleLanguageJsonAdapter(
    moshi: h0_2
) : l_2<AssrtSubtitleLanguage>() {

    /**
     * Positions here match the branch numbers in fromJson.
     */
    private val options: o_2 = o_2.of("desc", "langlist")

    private val nullableStringAdapter: l_2<String?> =
        moshi.b(String::class.java, emptySet(), "desc")

    private val mapOfStringBooleanAdapter: l_2<Map<String, Boolean>> =
        moshi.b(
            m0_2.f(
                MutableMap::class.java,
                String::class.java,
                Boolean::class.javaObjectType
            ), emptySet(), "langlist")

    @Volatile
    private var constructorRef: Constructor<AssrtSubtitleLanguage>? = null

    override fun toJson(writer: w_2, value_: AssrtSubtitleLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.p("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.p("langlist")
        mapOfStringBooleanAdapter.toJson(writer, value_.langlist)
        writer.n()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AssrtSubtitleLanguage"})"

    override fun fromJson(reader: q): AssrtSubtitleLanguage {
        var desc: String? = null
        var langlist: Map<String, Boolean>? = null
        // Bit 0 tracks desc and bit 1 tracks langlist; reading a key clears its bit.
        var mask0 = -1
        reader.g()
        while (reader.o()) {
            when (reader.P(options)) {

                0 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // An explicit null map fails; only an absent key falls back to the empty
                    // default.
                    langlist = mapOfStringBooleanAdapter.fromJson(reader)
                            ?: throw f_2.m("langlist",
                            "langlist", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.i()
        // 0xFFFFFFFC means both bits were cleared. Input with only desc leaves 0xFFFFFFFE, so the
        // default-argument constructor supplies an empty langlist.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return AssrtSubtitleLanguage(desc, langlist as Map<String, Boolean>)
        } else {
            // Cached after the first lookup; the trailing Int is the mask that tells Kotlin which
            // parameters take their defaults.
            val localConstructor: Constructor<AssrtSubtitleLanguage> = this.constructorRef ?:
            AssrtSubtitleLanguage::class.java.getDeclaredConstructor(String::class.java,
                    MutableMap::class.java, Int::class.javaPrimitiveType, f_2.c).also {
                      this.constructorRef = it }
            return localConstructor.newInstance(desc, langlist, mask0, null)
        }
    }
}
