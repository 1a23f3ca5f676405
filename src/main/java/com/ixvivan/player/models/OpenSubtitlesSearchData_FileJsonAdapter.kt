/*
 * Maps a subtitle file entry with file_id and file_name between JSON and the File model. fromJson
 * clears one mask bit for each property it reads. When both appear it calls the constructor
 * directly. Otherwise it invokes the default-argument constructor reflectively, cached in
 * constructorRef, so the model's defaults fill whatever was absent.
 */
package com.ixvivan.player.models

import com.ixvivan.player.models.OpenSubtitlesSearchData.File
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenSubtitlesSearchData_FileJsonAdapter(moshi: Moshi) : JsonAdapter<File>() {
    private val options: JsonReader.Options = JsonReader.Options.of("file_id", "file_name")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "fileId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileName")

    @Volatile
    private var constructorRef: Constructor<File>? = null

    public override fun fromJson(reader: JsonReader): File {
        // fileId starts at 0L rather than null because the reflective constructor takes a
        // primitive long. If file_id is absent, bit 0 stays set and the default replaces this
        // placeholder.
        var fileId: Long? = 0L
        var fileName: String? = null
        // A bit left set marks a property missing from the JSON, so the constructor default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fileId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileId",
                        "file_id",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileName",
                        "file_name",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing the bits worth 1 and 2 leaves -4, so this test means both
        // keys were read. With only file_id present, mask is -2 and the reflective path runs.
        if (mask == -4) {
            // Both properties were present
            return File(
                fileId as Long,
                fileName as String
            )
        }
        // The arguments are laid out as the long fileId, the String fileName, the Int mask, and a
        // marker slot that receives null.
        val localConstructor: Constructor<File> = this.constructorRef
            ?: File::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(fileId, fileName, mask, null)
    }

    /**
     * Writes file_id, then file_name, and throws on a null File.
     */
    public override fun toJson(writer: JsonWriter, value_: File?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_id")
        longAdapter.toJson(writer, value_!!.fileId)
        writer.name("file_name")
        stringAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("OpenSubtitlesSearchData.File")
        sb.append(')')
        return sb.toString()
    }
}
