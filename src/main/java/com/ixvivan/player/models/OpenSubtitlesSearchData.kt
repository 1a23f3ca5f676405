/*
 * Describes a subtitle search response for Moshi: a list of Data entries, each holding an id plus
 * Attributes with release details, counts, flags, related links and files. A defaulted field takes
 * its default when its key is absent.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvivan.hills.R

@JsonClass(generateAdapter = true)
data class OpenSubtitlesSearchData(
    val data: List<Data>
){
    @JsonClass(generateAdapter = true)
    data class Data(
        val id: String,
        val attributes: Attributes
    )
    @JsonClass(generateAdapter = true)
    data class Attributes(

        val release: String = "",
        val comments: String?,
        val language: String?,
        @Json(name = "download_count")val downloadCount: Int = 0,
        @Json(name = "ai_translated")val aiTranslated: Boolean = false,
        @Json(name = "machine_translated")val machineTranslated: Boolean = false,
        @Json(name = "related_links")val relatedLinks: List<RelatedLink>?,
        val files: List<File> = emptyList(),
    ) {
        /**
         * The match on the raw language code is case-sensitive: "zh-CN" maps to a name, but
         * "zh-cn" or any unlisted code gives null.
         */
        val languageNameStringId: Int?
            get() {
                return when(language){
                    "zh-CN" -> R.string.simplifiedChinese
                    "zh-TW" -> R.string.traditionalChinese
                    "en" -> R.string.english
                    "ja" -> R.string.japanese
                    "ko" -> R.string.korean
                    else -> null
                }
            }
    }
    @JsonClass(generateAdapter = true)
    data class RelatedLink(
        @Json(name = "img_url") val imgUrl: String?,
    )
    /**
     * An absent file_id becomes 0 and an absent file_name becomes an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class File(
        @Json(name = "file_id") val fileId: Long = 0,
        @Json(name = "file_name") val fileName: String = "",
    )
}
