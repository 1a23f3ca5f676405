/*
 * Converts DanmuAnimeData.Anime to and from a JSON object with seven keys. One String adapter
 * serves the four text fields, and one Int adapter serves animeId and episodeCount. fromJson reads
 * keys in any order and records the six constructor-backed ones in a bitmask. If all six arrived
 * it builds the object directly; otherwise it uses a cached reflected constructor that fills in
 * defaults. danmuUrl is never passed to a constructor and is assigned afterwards, only when its
 * key was seen.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringBuilderUtils

class DanmuAnimeData_AnimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<DanmuAnimeData.Anime>() {
  /**
   * Indices 0 to 6 map to the when branches in fromJson, and danmuUrl at index 6 gets no mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("animeId", "bangumiId", "animeTitle",
      "imageUrl", "episodeCount", "typeDescription", "danmuUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "animeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bangumiId")

  private val nullableDanmuUrlAdapter: JsonAdapter<DanmuUrl?> =
      moshi.adapter(DanmuUrl::class.java, emptySet(), "danmuUrl")

  @Volatile
  private var constructorRef: Constructor<DanmuAnimeData.Anime>? = null

  override fun toString(): String = StringBuilderUtils.build(42, "GeneratedJsonAdapter(DanmuAnimeData.Anime)")

  override fun fromJson(reader: JsonReader): DanmuAnimeData.Anime {
    var animeId: Int = 0
    var bangumiId: String? = null
    var animeTitle: String? = null
    var imageUrl: String? = null
    var episodeCount: Int = 0
    var typeDescription: String? = null
    var danmuUrl: DanmuUrl? = null
    // Separates an absent danmuUrl key from one given as JSON null. Both leave the local null, but
    // only the second is written to the object.
    var danmuUrlSet = false
    // One bit per constructor parameter; a set bit means the field was absent and takes its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Note we need extra checks because `fromJson()` may return `null` even if the
          // type is declared to be non-null.
          animeId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("animeId", "animeId", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          bangumiId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          animeTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // Note we need extra checks because `fromJson()` may return `null` even if the
          // type is declared to be non-null.
          episodeCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("episodeCount", "episodeCount", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          typeDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          danmuUrl = nullableDanmuUrlAdapter.fromJson(reader)
          danmuUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val anime: DanmuAnimeData.Anime
    // Clearing bits 0 to 5 of -1 gives -64. For example, without typeDescription bit 5 stays set,
    // mask0 is -32, and the else branch lets that field take its default.
    if (mask0 == -64) {
      anime = DanmuAnimeData.Anime(
          animeId = animeId,
          bangumiId = bangumiId,
          animeTitle = animeTitle,
          imageUrl = imageUrl,
          episodeCount = episodeCount,
          typeDescription = typeDescription
      )
    } else {
      // The parameter types mirror the six constructor properties, followed by the mask Int and
      // the marker type. If a constructor parameter is added or its type changes,
      // getDeclaredConstructor fails with NoSuchMethodException.
      val localConstructor: Constructor<DanmuAnimeData.Anime> = this.constructorRef
          ?: DanmuAnimeData.Anime::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      anime = localConstructor.newInstance(animeId, bangumiId, animeTitle, imageUrl, episodeCount,
          typeDescription, mask0, null)
    }
    // danmuUrl is not a constructor parameter, so it is only assigned when present in the JSON.
    if (danmuUrlSet) {
      // This runs after either construction branch, so an explicit JSON null replaces whatever
      // value the property held after construction.
      anime.danmuUrl = danmuUrl
    }
    return anime
  }

  override fun toJson(writer: JsonWriter, value: DanmuAnimeData.Anime?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animeId")
    intAdapter.toJson(writer, value.animeId)
    writer.name("bangumiId")
    nullableStringAdapter.toJson(writer, value.bangumiId)
    writer.name("animeTitle")
    nullableStringAdapter.toJson(writer, value.animeTitle)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("episodeCount")
    intAdapter.toJson(writer, value.episodeCount)
    writer.name("typeDescription")
    nullableStringAdapter.toJson(writer, value.typeDescription)
    // danmuUrl is written even when null, so the output always carries all seven keys.
    writer.name("danmuUrl")
    nullableDanmuUrlAdapter.toJson(writer, value.danmuUrl)
    writer.endObject()
  }
}
