/*
 * Converts SubtitleDownloadLinkData to and from JSON using the keys link and file_name, with one
 * non-null string adapter serving both. fromJson tracks which keys are present in a bitmask. With
 * both present it calls the primary constructor. Otherwise it reflectively obtains and caches the
 * constructor that also takes the mask, which lets Kotlin fill each missing field with its
 * empty-string default.
 */
package com.ixvivan.player.models

import bi.h0_2
import bi.l_2
import bi.o_2
import bi.q
import bi.w_2
import di.f_2
import g.e_2
import gj.x_2
import java.lang.reflect.Constructor

class SubtitleDownloadLinkDataJsonAdapter
    (moshi: h0_2) : l_2<SubtitleDownloadLinkData>() {
    private val options: o_2 =
        o_2.a("link", "file_name")

    private val stringAdapter: l_2<String> = moshi.b(
            String::class.java,
            x_2.B,
            "link"
    )

    @Volatile
    private var constructorRef: Constructor<SubtitleDownloadLinkData>? = null

    override fun toString(): String =
            e_2.f(46, "GeneratedJsonAdapter(SubtitleDownloadLinkData)")

    override fun fromJson(reader: q): SubtitleDownloadLinkData {
        var link: String? = null
        var fileName: String? = null
        // Bit 0 stands for link and bit 1 for file_name; a set bit marks that argument as not
        // supplied, so -1 means neither has been read yet.
        var mask0 = -1
        reader.d()
        while (reader.l()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.M()
                    reader.N()
                }
                0 -> {
                    link = stringAdapter.fromJson(reader) ?: throw f_2.l("link",
                            "link", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw f_2.l("fileName",
                            "file_name", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.g()
        // -4 is -1 with bits 0 and 1 cleared, so both keys arrived; for example, JSON with only
        // link leaves -2 and takes the reflective branch, which gives fileName "".
        return if (mask0 == -4) {
            SubtitleDownloadLinkData(link!!, fileName!!)
        } else {
            val localConstructor: Constructor<SubtitleDownloadLinkData> = this.constructorRef ?:
            SubtitleDownloadLinkData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, f_2.c)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(link, fileName, mask0, null)
        }
    }

    override fun toJson(writer: w_2, value: SubtitleDownloadLinkData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.r("link")
        stringAdapter.toJson(writer, value.link)
        writer.r("file_name")
        stringAdapter.toJson(writer, value.fileName)
        writer.i()
    }
}
