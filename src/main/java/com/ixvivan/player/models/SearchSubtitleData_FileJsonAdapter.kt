/*
 * Converts a subtitle file entry between JSON objects and SearchSubtitleData.File, reading the
 * keys file_id and file_name and writing them back in that order. fromJson records which keys
 * arrived in a bitmask. When both arrived, it calls the constructor directly. Otherwise it
 * reflectively finds a constructor that takes the values plus the mask, and caches it in
 * constructorRef.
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

class SearchSubtitleData_FileJsonAdapter
    (moshi: h0_2) : l_2<SearchSubtitleData.File>() {
    // The order of keys here sets the indices 0 and 1 that fromJson matches on.
    private val options: o_2 =
        o_2.a("file_id", "file_name")

    private val longAdapter: l_2<Long> = moshi.b(
        Long::class.javaPrimitiveType,
        x_2.B,
        "fileId"
    )

    private val stringAdapter: l_2<String> = moshi.b(
        String::class.java, x_2.B,
        "fileName"
    )

    // @Volatile makes a constructor cached by one thread visible to the others.
    @Volatile
    private var constructorRef: Constructor<SearchSubtitleData.File>? = null

    override fun toString(): String = e_2.f(45, "GeneratedJsonAdapter(SearchSubtitleData.File)")

    override fun fromJson(reader: q): SearchSubtitleData.File {
        var fileId: Long = 0L
        var fileName: String? = null
        // Each key that is seen clears its bit: file_id turns -1 into -1 and ~1 = -2, then
        // file_name turns -2 into -2 and ~2 = -4, which is the both-present value tested below.
        var mask0 = -1
        reader.d()
        while (reader.l()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.M()
                    reader.N()
                }
                0 -> {
                    // A JSON null throws, naming both the property and the key; a repeated key
                    // overwrites the earlier value.
                    fileId = longAdapter.fromJson(reader) ?: throw f_2.l("fileId", "file_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fileName =
                        stringAdapter.fromJson(reader) ?: throw f_2.l("fileName", "file_name", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.g()
        return if (mask0 == -4) {
            SearchSubtitleData.File(fileId, fileName!!)
        } else {
            val localConstructor: Constructor<SearchSubtitleData.File> =
                this.constructorRef ?: SearchSubtitleData.File::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, f_2.c
                ).also { this.constructorRef = it }
            localConstructor.newInstance(fileId, fileName, mask0, null)
        }
    }

    override fun toJson(writer: w_2, value: SearchSubtitleData.File?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.r("file_id")
        longAdapter.toJson(writer, value.fileId)
        writer.r("file_name")
        stringAdapter.toJson(writer, value.fileName)
        writer.i()
    }
}
