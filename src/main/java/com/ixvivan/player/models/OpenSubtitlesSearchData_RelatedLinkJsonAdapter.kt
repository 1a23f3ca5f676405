/*
 * Reads and writes a related link that holds one optional img_url string. Its only property
 * accepts null, so it needs no mask or cached constructor. A missing key and an explicit null both
 * produce RelatedLink(null).
 */
package com.ixvivan.player.models

import com.ixvivan.player.models.OpenSubtitlesSearchData.RelatedLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenSubtitlesSearchData_RelatedLinkJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("img_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imgUrl")

    public override fun fromJson(reader: JsonReader): RelatedLink {
        var imgUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    imgUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Any other key is skipped whole, so extra fields in a link object are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedLink(
            imgUrl
        )
    }

    /**
     * Throws on a null link and otherwise writes img_url. Whether a null value is emitted depends
     * on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: RelatedLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value_!!.imgUrl)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("OpenSubtitlesSearchData.RelatedLink")
        sb.append(')')
        return sb.toString()
    }
}
