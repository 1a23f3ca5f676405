/*
 * Adapts OpenSubtitlesDownloadLinkData to and from a JSON object with keys link and file_name,
 * using one String adapter for both. fromJson notes in a bitmask which keys it read, then calls
 * the plain constructor or, if a key was absent, a mask-taking constructor found by reflection and
 * cached.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenSubtitlesDownloadLinkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSubtitlesDownloadLinkData>() {

  /**
   * selectName returns an index into this list: 0 for link, 1 for file_name, -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link", "file_name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "link")

  @Volatile
  private var constructorRef:
      Constructor<OpenSubtitlesDownloadLinkData>? = null

  override fun toString(): String =
      buildString(51) {
        append("GeneratedJsonAdapter(").append("OpenSubtitlesDownloadLinkData").append(')')
      }

  override fun fromJson(reader: JsonReader): OpenSubtitlesDownloadLinkData {
    var link: String? = null
    var fileName: String? = null
    // Every bit starts set and is cleared when its key is read, so bits still set mark parameters
    // left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          fileName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fileName", "file_name", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -4, meaning both low bits were cleared. If only link was present, mask0 is -2
    // and the else branch runs.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return OpenSubtitlesDownloadLinkData(
        link = link!!,
        fileName = fileName!!
      )
    } else {
      // The reflective lookup runs once. A race between threads only repeats the lookup, because
      // both threads find the same constructor.
      val localConstructor: Constructor<OpenSubtitlesDownloadLinkData> =
          this.constructorRef ?:
              OpenSubtitlesDownloadLinkData::class.java.getDeclaredConstructor(
                  String::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          link,
          fileName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenSubtitlesDownloadLinkData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("file_name")
    stringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
