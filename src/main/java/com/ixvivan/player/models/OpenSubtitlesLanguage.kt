/*
 * Lists the supported subtitle languages, each paired with a display-name string resource and its
 * language code.
 */
package com.ixvivan.player.models

import com.ixvivan.hills.R

enum class OpenSubtitlesLanguage(val languageNameResId: Int, val languageCode: String) {
    SimplifiedChinese(R.string.simplifiedChinese,"zh-cn"),
    TraditionalChinese(R.string.traditionalChinese,"zh-tw"),
    English(R.string.english,"en"),
    Japanese(R.string.japanese,"ja"),
    Korean(R.string.korean,"ko"),
}
