/*
 * Converts DeviceProfile to and from a JSON object with seven capitalized keys: three required
 * Long bitrates and four profile lists. fromJson reads the object once and keeps each value in a
 * local. For each list it reads, it clears a bit of mask0. After the object closes, it calls the
 * primary constructor if all four lists arrived. Otherwise it uses a cached reflective constructor
 * that lets DeviceProfile fill in the missing lists. toJson writes every key in one fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceProfile>() {

  /**
   * Key order matters here. selectName returns a key's position in this list, and fromJson's
   * branches match on that number, so inserting a key shifts every later index.
   */
  private val options: Options = Options.of("MaxStaticBitrate", "MaxStreamingBitrate",
      "MusicStreamingTranscodingBitrate", "DirectPlayProfiles", "TranscodingProfiles",
      "ContainerProfiles", "SubtitleProfiles")

  /**
   * Long::class.java is the primitive long class, so this adapter is requested for primitive long
   * and is shared by all three bitrate fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "maxStaticBitrate")

  private val listOfDirectPlayProfileAdapter: JsonAdapter<List<DirectPlayProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DirectPlayProfile::class.java),
      emptySet(), "directPlayProfiles")

  private val listOfTranscodingProfileAdapter: JsonAdapter<List<TranscodingProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranscodingProfile::class.java),
      emptySet(), "transcodingProfiles")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "containerProfiles")

  private val listOfSubtitleProfileAdapter: JsonAdapter<List<SubtitleProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubtitleProfile::class.java),
      emptySet(), "subtitleProfiles")

  @Volatile
  private var constructorRef: Constructor<DeviceProfile>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeviceProfile").append(')')
    }

  override fun fromJson(reader: JsonReader): DeviceProfile {
    var maxStaticBitrate: Long? = null
    var maxStreamingBitrate: Long? = null
    var musicStreamingTranscodingBitrate: Long? = null
    var directPlayProfiles: List<DirectPlayProfile>? = null
    var transcodingProfiles: List<TranscodingProfile>? = null
    var containerProfiles: List<String>? = null
    var subtitleProfiles: List<SubtitleProfile>? = null
    // Starts with every bit set. Reading a list clears its bit, from bit 3 for DirectPlayProfiles
    // up to bit 6 for SubtitleProfiles, so a bit still set means that argument was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, it is read again and the later value wins. Unknown keys are
      // skipped together with their value, however deeply nested.
      when (reader.selectName(options)) {
        0 -> {
          maxStaticBitrate = longAdapter.fromJson(reader)
          if (maxStaticBitrate == null) {
            // An explicit JSON null is rejected here rather than treated as absent; every key
            // below follows the same rule.
            throw Util.unexpectedNull("maxStaticBitrate", "MaxStaticBitrate", reader)
          }
        }
        1 -> {
          maxStreamingBitrate = longAdapter.fromJson(reader)
          if (maxStreamingBitrate == null) {
            throw Util.unexpectedNull("maxStreamingBitrate", "MaxStreamingBitrate", reader)
          }
        }
        2 -> {
          musicStreamingTranscodingBitrate = longAdapter.fromJson(reader)
          if (musicStreamingTranscodingBitrate == null) {
            throw Util.unexpectedNull("musicStreamingTranscodingBitrate",
                "MusicStreamingTranscodingBitrate", reader)
          }
        }
        3 -> {
          directPlayProfiles = listOfDirectPlayProfileAdapter.fromJson(reader)
          if (directPlayProfiles == null) {
            throw Util.unexpectedNull("directPlayProfiles", "DirectPlayProfiles", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          transcodingProfiles = listOfTranscodingProfileAdapter.fromJson(reader)
          if (transcodingProfiles == null) {
            throw Util.unexpectedNull("transcodingProfiles", "TranscodingProfiles", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          containerProfiles = listOfStringAdapter.fromJson(reader)
          if (containerProfiles == null) {
            throw Util.unexpectedNull("containerProfiles", "ContainerProfiles", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subtitleProfiles = listOfSubtitleProfileAdapter.fromJson(reader)
          if (subtitleProfiles == null) {
            throw Util.unexpectedNull("subtitleProfiles", "SubtitleProfiles", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 has bits 3 to 6 clear and bits 0 to 2 set, so it matches only when all four lists
    // were read.
    if (mask0 == 0xffffff87.toInt()) {
      // The list casts cannot fail here: the mask proves each list was assigned, and a null would
      // already have thrown. A missing bitrate still throws missingProperty.
      return DeviceProfile(
          maxStaticBitrate = maxStaticBitrate ?: throw Util.missingProperty("maxStaticBitrate",
              "MaxStaticBitrate", reader),
          maxStreamingBitrate = maxStreamingBitrate ?: throw Util.missingProperty("maxStreamingBitrate",
              "MaxStreamingBitrate", reader),
          musicStreamingTranscodingBitrate =
              musicStreamingTranscodingBitrate ?: throw Util.missingProperty("musicStreamingTranscodingBitrate", "MusicStreamingTranscodingBitrate", reader),
          directPlayProfiles = directPlayProfiles as List<DirectPlayProfile>,
          transcodingProfiles = transcodingProfiles as List<TranscodingProfile>,
          containerProfiles = containerProfiles as List<String>,
          subtitleProfiles = subtitleProfiles as List<SubtitleProfile>
      )
    } else {
      // Looks up Kotlin's synthetic constructor, which takes the seven values, an Int mask and a
      // marker; each set mask bit tells it to use its own default for that argument.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeviceProfile> = constructorRef ?:
          DeviceProfile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          List::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      val localMaxStaticBitrate = maxStaticBitrate ?: throw Util.missingProperty("maxStaticBitrate",
          "MaxStaticBitrate", reader)
      val localMaxStreamingBitrate = maxStreamingBitrate ?: throw Util.missingProperty("maxStreamingBitrate",
          "MaxStreamingBitrate", reader)
      val localMusicStreamingTranscodingBitrate =
          musicStreamingTranscodingBitrate ?: throw Util.missingProperty("musicStreamingTranscodingBitrate", "MusicStreamingTranscodingBitrate", reader)
      // Example: input with only the three bitrates and DirectPlayProfiles leaves mask0 at
      // 0xfffffff7. Bits 4 to 6 then ask the constructor to default the transcoding, container and
      // subtitle lists, and the null locals passed for them are replaced.
      return localConstructor.newInstance(localMaxStaticBitrate, localMaxStreamingBitrate,
          localMusicStreamingTranscodingBitrate, directPlayProfiles, transcodingProfiles,
          containerProfiles, subtitleProfiles, mask0, null)
    }
  }

  /**
   * A null DeviceProfile throws, so callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DeviceProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MaxStaticBitrate")
    longAdapter.toJson(writer, value_.maxStaticBitrate)
    writer.name("MaxStreamingBitrate")
    longAdapter.toJson(writer, value_.maxStreamingBitrate)
    writer.name("MusicStreamingTranscodingBitrate")
    longAdapter.toJson(writer, value_.musicStreamingTranscodingBitrate)
    writer.name("DirectPlayProfiles")
    listOfDirectPlayProfileAdapter.toJson(writer, value_.directPlayProfiles)
    writer.name("TranscodingProfiles")
    listOfTranscodingProfileAdapter.toJson(writer, value_.transcodingProfiles)
    writer.name("ContainerProfiles")
    listOfStringAdapter.toJson(writer, value_.containerProfiles)
    writer.name("SubtitleProfiles")
    listOfSubtitleProfileAdapter.toJson(writer, value_.subtitleProfiles)
    writer.endObject()
  }
}
