/*
 * Reads and writes DanmuEpisodeSearchData as a JSON object through Moshi. fromJson takes keys in
 * any order and records which of the four keys appeared in a bit mask. When all four appeared it
 * calls the primary constructor; otherwise it calls Kotlin's default-argument constructor so that
 * missing keys keep their declared defaults. toJson writes the four keys in declaration order, and
 * the Anime list is handled by the List<Anime> adapter that Moshi supplies.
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
public class DanmuEpisodeSearchDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DanmuEpisodeSearchData>() {
    /**
     * Option indexes 0 to 3 match the when branches in fromJson and mask bits 0x1 to 0x8, so
     * reordering these names means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "errorMessage",
        "hasMore", "animes")

    /**
     * Shared by success and hasMore; it returns null for a JSON null, which fromJson rejects
     * because these properties are non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    private val nullableListOfAnimeAdapter: JsonAdapter<List<DanmuEpisodeSearchData.Anime>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,

                DanmuEpisodeSearchData.Anime::class.java), emptySet(), "animes")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<DanmuEpisodeSearchData>? = null

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DanmuEpisodeSearchData").append(')') }

    public override fun fromJson(reader: JsonReader): DanmuEpisodeSearchData {
        var success: Boolean? = false
        var errorMessage: String? = null
        var hasMore: Boolean? = false
        var animes: List<DanmuEpisodeSearchData.Anime>? = null
        // All bits start set; each key that is seen clears its bit, and any bit still set marks a
        // parameter that takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to false; a repeated key
                    // just overwrites the earlier value.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                    mask0 = mask0 and 0x0001.inv()
                            }
                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
                            "hasMore", reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    animes = nullableListOfAnimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                            }
                -1 -> {
                    // An unknown key gives index -1 and is skipped with its whole value, so
                    // unknown fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                    }
                        }
                            }
                                reader.endObject()
                                    // When all four keys were seen, only the upper 28 bits remain
                                    // set: -1 with bits 0 to 3 cleared is 0xfffffff0.
                                    if (mask0 == 0xfffffff0.toInt()) {

                                        return DanmuEpisodeSearchData(
success = success!!,
errorMessage = errorMessage,
hasMore = hasMore!!,
animes = animes
)
                                    } else {
                                        // Kotlin's default-argument constructor takes the four
                                        // properties plus an int mask and a marker; it is looked
                                        // up once and cached, and two racing threads may both look
                                        // it up, with either result kept.
                                        @Suppress("RemoveExplicitTypeArguments")
                                        val localConstructor: Constructor<DanmuEpisodeSearchData> =
                                            this.constructorRef ?:
                                            DanmuEpisodeSearchData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,

                                                String::class.java, Boolean::class.javaPrimitiveType,

                                                List::class.java,

                                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                                this.constructorRef = it
                                            }
                                        // For {"success":true}, mask0 is 0xfffffffe, so bits 1 to
                                        // 3 make the constructor use null, false and null for the
                                        // last three properties and ignore the values passed.
                                        return localConstructor.newInstance(
    success, // 0
    errorMessage, // 1
    hasMore, // 2
    animes, // 3
mask0, // mask0
    null
)
                                    }
                                }

    /**
     * Every key is written, even when its value is null; whether nulls appear in the output
     * depends on the writer's null setting.
     */
    public override fun toJson(writer: JsonWriter, value_: DanmuEpisodeSearchData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.name("animes")
        nullableListOfAnimeAdapter.toJson(writer, value_.animes)
        writer.endObject()

    }
}
