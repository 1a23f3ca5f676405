/*
 * Reads and writes DanmuEpisodeSearchData.Episode as a two-key JSON object through Moshi. fromJson
 * clears a mask bit for episodeId and for episodeTitle as each appears. When both appeared it
 * calls the constructor directly; otherwise it uses Kotlin's default-argument constructor so the
 * missing field keeps its default. toJson writes both keys.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class DanmuEpisodeSearchData_EpisodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DanmuEpisodeSearchData.Episode>() {
    /**
     * Index 0 is episodeId (mask bit 0x1), and index 1 is episodeTitle (mask bit 0x2).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId", "episodeTitle")

    /**
     * episodeId is read as Long, so ids beyond the Int range still parse.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "episodeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "episodeTitle")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<DanmuEpisodeSearchData.Episode>? = null

    public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("DanmuEpisodeSearchData.Episode").append(')') }

    public override fun fromJson(reader: JsonReader): DanmuEpisodeSearchData.Episode {
        // Only a placeholder; when the key is missing, the mask makes the constructor supply 0.
        var episodeId: Long? = 0L
        var episodeTitle: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for episodeId throws; only an absent key leads to the
                    // default.
                    episodeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeId", "episodeId", reader)
                                mask0 = mask0 and 0x0001.inv()
                                    }
                1 -> {
                    episodeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                    }
                        }
                            }
                                reader.endObject()
                                    // With two properties, seeing both keys leaves 0xfffffffc: -1
                                    // with bits 0 and 1 cleared.
                                    if (mask0 == 0xfffffffc.toInt()) {

                                        return DanmuEpisodeSearchData.Episode(
    episodeId = episodeId!!,
    episodeTitle = episodeTitle
                                        )
                                    } else {
                                        // Looks up the default-argument constructor (Long, String,
                                        // int mask, marker) on the first partial object and caches
                                        // it in constructorRef.
                                        @Suppress("RemoveExplicitTypeArguments")
                                        val localConstructor: Constructor<DanmuEpisodeSearchData.Episode> =
                                            this.constructorRef ?:
                                            DanmuEpisodeSearchData.Episode::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,

                                                String::class.java,

                                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                                        // For {"episodeId":5}, mask0 is 0xfffffffd; bit 1 is still
                                        // set, so episodeTitle gets its null default and the
                                        // passed null is ignored.
                                        return localConstructor.newInstance(
    episodeId, // 0
    episodeTitle, // 1
mask0, // mask0
    null
)
                                    }
                                }

    /**
     * A null Episode throws here, so callers need nullSafe() to write nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: DanmuEpisodeSearchData.Episode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeId")
        longAdapter.toJson(writer, value_.episodeId)
        writer.name("episodeTitle")
        nullableStringAdapter.toJson(writer, value_.episodeTitle)
        writer.endObject()

    }
}
