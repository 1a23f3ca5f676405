/*
 * Maps the language codes used in JSON to a display name and a three-letter language code.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json

enum class StreamLanguage(
  val displayLang: String,
  val lang: String,
) {
  /**
   * Off and Def carry empty strings. Chs, Cht and Chi all share the lang code chi.
   */
  @Json(name = "off") Off("", ""),
  @Json(name = "def") Def("", ""),
  @Json(name = "chs") Chs("chinese simplified", "chi"),
  @Json(name = "cht") Cht("chinese traditional", "chi"),
  @Json(name = "chi") Chi("chinese simplified", "chi"),
  @Json(name = "eng") Eng("english", "eng"),
  @Json(name = "jpn") Jpn("japanese", "jpn"),
  @Json(name = "kor") Kor("korean", "kor");
}
