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

/**
 * @see AssrtSubtitleItem
 */
@Suppress("unused", "DEPRECATION")
internal class AssrtSubtitleItemJsonAdapter(
    moshi: h0_2
) : l_2<AssrtSubtitleItem>() {

    /**
     * The order of these names fixes the branch numbers in fromJson; keep both in step or values
     * land in the wrong fields.
     */
    private val options: o_2 = o_2.of("id", "native_name",
            "videoname", "subtype", "release_site", "lang", "filename", "url", "title", "filelist")

    private val intAdapter: l_2<Int> =
        moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableStringAdapter: l_2<String?> =
        moshi.b(String::class.java, emptySet(), "nativeName")

    private val nullableAssrtSubtitleLanguageAdapter: l_2<AssrtSubtitleLanguage?> =
        moshi.b(AssrtSubtitleLanguage::class.java, emptySet(), "lang")

    private val listOfAssrtSubtitleFileAdapter: l_2<List<AssrtSubtitleFile>> =
        moshi.b(
            m0_2.f(
                MutableList::class.java,
                AssrtSubtitleFile::class.java
            ), emptySet(), "filelist")

    /**
     * Looked up once by reflection for the first partially filled object, then reused; Volatile
     * makes the cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AssrtSubtitleItem>? = null

    /**
     * A null item is rejected rather than written, while null properties inside a non-null item
     * are still written through their own adapters.
     */
    override fun toJson(writer: w_2, value_: AssrtSubtitleItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.p("id")
        intAdapter.toJson(writer, value_.id)
        writer.p("native_name")
        nullableStringAdapter.toJson(writer, value_.nativeName)
        writer.p("videoname")
        nullableStringAdapter.toJson(writer, value_.videoname)
        writer.p("subtype")
        nullableStringAdapter.toJson(writer, value_.subtype)
        writer.p("release_site")
        nullableStringAdapter.toJson(writer, value_.releaseSite)
        writer.p("lang")
        nullableAssrtSubtitleLanguageAdapter.toJson(writer, value_.lang)
        writer.p("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.p("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.p("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.p("filelist")
        listOfAssrtSubtitleFileAdapter.toJson(writer, value_.filelist)
        writer.n()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AssrtSubtitleItem"})"

    override fun fromJson(reader: q): AssrtSubtitleItem {
        var id: Int? = 0
        var nativeName: String? = null
        var videoname: String? = null
        var subtype: String? = null
        var releaseSite: String? = null
        var lang: AssrtSubtitleLanguage? = null
        var filename: String? = null
        var url: String? = null
        var title: String? = null
        var filelist: List<AssrtSubtitleFile>? = null
        // Starts with every bit set; reading a key clears its bit, bits 0 to 9 following the
        // options order. Keys not in options leave the mask unchanged.
        var mask0 = -1
        reader.g()
        while (reader.o()) {
            when (reader.P(options)) {

                0 -> {
                    // id is a non-null Int, so an explicit null fails here instead of falling back
                    // to 0.
                    id = intAdapter.fromJson(reader)
                            ?: throw f_2.m("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    nativeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    videoname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    subtype = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    releaseSite = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    lang = nullableAssrtSubtitleLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    // An explicit null list fails too; only an absent key gets the empty default.
                    filelist = listOfAssrtSubtitleFileAdapter.fromJson(reader)
                            ?: throw f_2.m("filelist", "filelist", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                -1 -> {
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.i()
        // Equal only when all ten keys were read, so every argument came from the input. For
        // example, input with only id and title leaves 0xFFFFFEFE and takes the other branch.
        if (mask0 == 0xFFFFFC00.toInt()) {
            return AssrtSubtitleItem(id!!, nativeName, videoname, subtype, releaseSite, lang, filename, url, title,
                    filelist as List<AssrtSubtitleFile>)
        } else {
            // Kotlin's default-argument constructor: each bit still set in the trailing Int makes
            // that parameter take its declared default, so a missing filelist becomes empty.
            val localConstructor: Constructor<AssrtSubtitleItem> = this.constructorRef ?:
            AssrtSubtitleItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    AssrtSubtitleLanguage::class.java, String::class.java, String::class.java,
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
            return localConstructor.newInstance(id, nativeName, videoname, subtype, releaseSite, lang,
                    filename, url, title, filelist, mask0, null)
        }
    }
}
