/*
 * Converts a related link between JSON and SearchSubtitleData.RelatedLink through its single key,
 * img_url, whose string value may be null on both read and write.
 */
package com.ixvivan.player.models

import bi.h0_2
import bi.l_2
import bi.o_2
import bi.q
import bi.w_2
import g.e_2
import gj.x_2

class SearchSubtitleData_RelatedLinkJsonAdapter
    (moshi: h0_2) : l_2<SearchSubtitleData.RelatedLink>() {
    private val options: o_2 =
        o_2.a("img_url")
    private val nullableStringAdapter: l_2<String?> = moshi.b(
        String::class.java, x_2.B,
        "imgUrl"
    )

    override fun toString(): String =
        e_2.f(52, "GeneratedJsonAdapter(SearchSubtitleData.RelatedLink)")

    override fun fromJson(reader: q): SearchSubtitleData.RelatedLink {
        var imgUrl: String? = null
        reader.d()
        while (reader.l()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.M()
                    reader.N()
                }
                0 -> {
                    // No bitmask is kept here: a null or absent img_url just leaves imgUrl null,
                    // and a repeated key keeps the last value.
                    imgUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.g()
        // imgUrl is always passed explicitly, so a missing key yields null rather than any
        // constructor default.
        return SearchSubtitleData.RelatedLink(imgUrl=imgUrl)
    }

    override fun toJson(writer: w_2, value: SearchSubtitleData.RelatedLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.r("img_url")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.i()
    }
}
