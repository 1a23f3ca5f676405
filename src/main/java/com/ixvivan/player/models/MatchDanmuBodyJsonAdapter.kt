/*
 * Converts MatchDanmuBody to and from JSON and keeps the Kotlin default values for keys that are
 * absent. fromJson records in a bitmask which of the five properties it has seen. When all five
 * are present it calls the normal constructor. Otherwise it calls the synthetic default-arguments
 * constructor through reflection and passes the mask, so the class fills in its own defaults.
 * toJson writes all five fields in declaration order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MatchDanmuBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDanmuBody>() {
  @Volatile
  private var constructorRef: Constructor<MatchDanmuBody>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("fileHash", "fileName", "fileSize",
      "videoDuration", "matchMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileHash")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "fileSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "videoDuration")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MatchDanmuBody").append(')') }

  public override fun fromJson(reader: JsonReader): MatchDanmuBody {
    // These primitive zeros are only placeholders. When a key is absent, its mask bit tells the
    // default-arguments constructor to replace the value with the declared default.
    var fileSize: Long = 0L
    var videoDuration: Int = 0
    reader.beginObject()
    var fileHash: String? = null
    var fileName: String? = null
    var matchMode: String? = null
    // Each bit that is still set marks a property missing from the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fileHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileHash",
              "fileHash", reader)
          // Clearing bit 0 marks fileHash as seen. For example, reading only fileHash and fileSize
          // leaves mask0 = -1 and ~1 and ~4 = -6.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
              "fileName", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
              "fileSize", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          videoDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoDuration",
              "videoDuration", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          matchMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchMode",
              "matchMode", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with its low five bits cleared, meaning all five keys were read, so the casts
    // below cannot meet null.
    if (mask0 == -32) {
      // All properties are present, invoke the constructor directly
      return MatchDanmuBody(
          fileHash = fileHash as String,
          fileName = fileName as String,
          fileSize = fileSize,
          videoDuration = videoDuration,
          matchMode = matchMode as String
      )
    } else {
      // Missing properties take their defaults from the synthetic default-arguments constructor
      val localConstructor: Constructor<MatchDanmuBody> = this.constructorRef
          ?: MatchDanmuBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is the default-arguments bitmask, where a set bit means the default is used, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(fileHash, fileName, fileSize, videoDuration, matchMode,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MatchDanmuBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileHash")
    stringAdapter.toJson(writer, value_.fileHash)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("fileSize")
    longAdapter.toJson(writer, value_.fileSize)
    writer.name("videoDuration")
    intAdapter.toJson(writer, value_.videoDuration)
    writer.name("matchMode")
    stringAdapter.toJson(writer, value_.matchMode)
    writer.endObject()
  }
}
