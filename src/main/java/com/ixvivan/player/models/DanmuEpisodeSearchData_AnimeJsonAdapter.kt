/*
 * Reads and writes DanmuEpisodeSearchData.Anime as a JSON object through Moshi. It uses the same
 * scheme as the outer response: per-type adapters are built once, fromJson clears one mask bit per
 * recognised key, and the mask decides between the primary constructor and the default-argument
 * one. The nested Episode list goes to Moshi's List<Episode> adapter.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class DanmuEpisodeSearchData_AnimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DanmuEpisodeSearchData.Anime>() {
    /**
     * Indexes 0 to 3 are animeId, animeTitle, typeDescription and episodes, and they line up with
     * mask bits 0x1, 0x2, 0x4 and 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("animeId", "animeTitle",
        "typeDescription", "episodes")

    /**
     * Used only for animeId; a JSON null makes fromJson throw rather than keep 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "animeId")

    /**
     * One instance serves both animeTitle and typeDescription; each of these accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "animeTitle")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<DanmuEpisodeSearchData.Episode>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                DanmuEpisodeSearchData.Episode::class.java), emptySet(), "episodes")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<DanmuEpisodeSearchData.Anime>? = null

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("DanmuEpisodeSearchData.Anime").append(')') }

    public override fun fromJson(reader: JsonReader): DanmuEpisodeSearchData.Anime {
        // Starts at 0 only as a placeholder; if the key is absent, the mask bit makes the
        // constructor apply the declared default instead.
        var animeId: Int? = 0
        var animeTitle: String? = null
        var typeDescription: String? = null
        var episodes: List<DanmuEpisodeSearchData.Episode>? = null
        // Holds one bit per property, and a set bit means the property was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Non-nullable Int, so an explicit null raises an error that names animeId and
                    // the reader's path.
                    animeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animeId",
                            "animeId", reader)
                    mask0 = mask0 and 0x0001.inv()
                            }
                1 -> {
                    animeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    typeDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    episodes = nullableListOfEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                            }
                -1 -> {
                    // Unmatched keys and their values, including nested objects or arrays, are
                    // consumed whole so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                    }
                        }
                            }
                                reader.endObject()
                                    // An object with all four keys gives 0xfffffff0 and a direct
                                    // constructor call without reflection.
                                    if (mask0 == 0xfffffff0.toInt()) {

                                        return DanmuEpisodeSearchData.Anime(
    animeId = animeId!!,
    animeTitle = animeTitle,
    typeDescription = typeDescription,
    episodes = episodes
                                        )
                                    } else {
                                        // Looked up once, then reused from constructorRef for
                                        // later partial objects of this type.
                                        @Suppress("RemoveExplicitTypeArguments")
                                        val localConstructor: Constructor<DanmuEpisodeSearchData.Anime> =
                                            this.constructorRef ?:
                                            DanmuEpisodeSearchData.Anime::class.java.getDeclaredConstructor(
 Int::class.javaPrimitiveType,
    String::class.java, String::class.java, List::class.java,

                                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                                this.constructorRef = it
                                            }
                                        // Example: {"animeId":7,"episodes":[]} clears bits 0 and
                                        // 3, leaving 0xfffffff6. Bits 1 and 2 stay set, so
                                        // animeTitle and typeDescription take their null defaults.
                                        return localConstructor.newInstance(
    animeId, // 0
    animeTitle, // 1
    typeDescription, // 2
    episodes, // 3
mask0, // mask0
    null
)
                                    }
                                }

    /**
     * Writes keys in declaration order and throws on a null Anime instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: DanmuEpisodeSearchData.Anime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("animeId")
        intAdapter.toJson(writer, value_.animeId)
        writer.name("animeTitle")
        nullableStringAdapter.toJson(writer, value_.animeTitle)
        writer.name("typeDescription")
        nullableStringAdapter.toJson(writer, value_.typeDescription)
        writer.name("episodes")
        nullableListOfEpisodeAdapter.toJson(writer, value_.episodes)
        writer.endObject()

    }
}
