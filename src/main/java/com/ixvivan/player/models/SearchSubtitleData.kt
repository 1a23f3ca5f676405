/*
 * Holds a parsed JSON response: a list of entries, each pairing a string id with an attributes
 * object that nests lists of files and related links. The classes are plain immutable data, and
 * their generated adapters do the reading and writing. Attributes adds one derived property that
 * turns a language code into a display string resource.
 */
package com.ixvivan.player.models

import bi.Json
import bi.JsonClass
import com.ixvivan.hills.R

@JsonClass(generateAdapter = true)
data class SearchSubtitleData(
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val id: String,
        val attributes: Attributes
    )

    /**
     * Properties with defaults may be absent from the JSON. Nullable ones without defaults become
     * null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Attributes(
        val release: String = "",
        val comments: String?,
        val language: String?,
        @Json(name = "download_count")
        val downloadCount: Int = 0,
        @Json(name = "ai_translated")
        val aiTranslated: Boolean = false,
        @Json(name = "machine_translated")
        val machineTranslated: Boolean = false,
        @Json(name = "related_links")
        val relatedLinks: List<RelatedLink>?,
        val files: List<File> = emptyList()
    ) {
        /**
         * This is an exact, case-sensitive match on five codes, so "zh" or a null language gives
         * null.
         */
        val languageNameStringId: Int?
            get() = when (language) {
                "ja" -> R.string.japanese
                "ko" -> R.string.korean
                "zh-CN" -> R.string.simplifiedChinese
                "zh-TW" -> R.string.traditionalChinese
                "en" -> R.string.english
                else -> null
            }
    }

    @JsonClass(generateAdapter = true)
    data class File(
        @Json(name = "file_id")
        val fileId: Long = 0,
        @Json(name = "file_name")
        val fileName: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class RelatedLink(
        @Json("img_url")
        val imgUrl: String?
    )
}
