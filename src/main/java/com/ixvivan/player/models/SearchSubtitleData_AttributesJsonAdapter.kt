/*
 * Converts Attributes to and from JSON, mapping snake_case keys onto the Kotlin properties.
 * Reading keeps each known key in a local variable and uses a bitmask to record which defaulted
 * properties were seen. It then builds the object through the primary constructor when all of them
 * were seen. Otherwise it uses Kotlin's synthetic defaults constructor, found by reflection and
 * cached, so absent keys take the class defaults. Writing emits all eight keys in a fixed order.
 */
package com.ixvivan.player.models

import bi.JsonAdapter
import bi.JsonReader
import bi.JsonWriter
import bi.Moshi
import bi.Types
import di.Util
import java.lang.reflect.Constructor

class SearchSubtitleData_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSubtitleData.Attributes>() {
    /**
     * Each branch below matches on the index that selectName returns for a key in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("release", "comments", "language",
        "download_count", "ai_translated", "machine_translated", "related_links", "files")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "release")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "comments")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "downloadCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "aiTranslated")

    private val nullableListOfRelatedLinkAdapter: JsonAdapter<List<SearchSubtitleData.RelatedLink>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SearchSubtitleData.RelatedLink::class.java), emptySet(), "relatedLinks")

    private val listOfFileAdapter: JsonAdapter<List<SearchSubtitleData.File>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchSubtitleData.File::class.java),
            emptySet(), "files")

    /**
     * The synthetic constructor is looked up on the first use of the defaults path. Two threads
     * racing here may each look it up, and either result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSubtitleData.Attributes>? = null

    override fun fromJson(reader: JsonReader): SearchSubtitleData.Attributes {
        var release: String? = null
        var comments: String? = null
        var language: String? = null
        // Initial values for defaulted fields are only placeholders: when the key is absent, its
        // mask bit stays set and the constructor substitutes the class default.
        var downloadCount: Int? = 0
        var aiTranslated: Boolean? = false
        var machineTranslated: Boolean? = false
        var relatedLinks: List<SearchSubtitleData.RelatedLink>? = null
        var files: List<SearchSubtitleData.File>? = null
        // All bits set means every parameter still needs its default. Bit n matches constructor
        // parameter n, and only bits 0, 3, 4, 5 and 7 (release, downloadCount, aiTranslated,
        // machineTranslated, files) are ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    release = stringAdapter.fromJson(reader)
                    if (release == null) {
                        throw Util.unexpectedNull("release", "release", reader)
                    }

                    // And-ing with -2 clears bit 0, marking release as supplied.
                    mask0 = mask0 and -2
                }
                1 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    language = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    downloadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadCount", "download_count", reader)
                    // And-ing with -9 clears bit 3 for downloadCount; likewise -17, -33 and -129
                    // clear bits 4, 5 and 7 below.
                    mask0 = mask0 and -9
                }
                4 -> {
                    aiTranslated = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("aiTranslated", "ai_translated", reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    machineTranslated = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("machineTranslated", "machine_translated", reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    // There is no mask bit here because relatedLinks has no default, so its
                    // absence just leaves null.
                    relatedLinks = nullableListOfRelatedLinkAdapter.fromJson(reader)
                }
                7 -> {
                    files = listOfFileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("files", "files", reader)
                    mask0 = mask0 and -129
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask0 == -186) {
            // -186 is -1 minus (1+8+16+32+128), meaning all five defaulted bits are cleared, so
            // every cast local holds a parsed non-null value.
            return SearchSubtitleData.Attributes(
                release = release as String,
                comments = comments,
                language = language,
                downloadCount = downloadCount as Int,
                aiTranslated = aiTranslated as Boolean,
                machineTranslated = machineTranslated as Boolean,
                relatedLinks = relatedLinks,
                files = files as List<SearchSubtitleData.File>)
        } else {
            // For example, JSON with only release and files leaves mask0 at -130 with bits 3, 4
            // and 5 still set, so the constructor fills downloadCount with 0 and both flags with
            // false.
            val localConstructor = constructorRef ?:
                SearchSubtitleData.Attributes::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The mask goes in as the Int argument and null as the marker. Bits left set for
            // comments, language and relatedLinks have no effect, since those parameters have no
            // defaults.
            return localConstructor.newInstance(
                release, comments, language, downloadCount, aiTranslated, machineTranslated,
                relatedLinks, files, mask0, null)
        }
    }

    /**
     * A null value throws rather than being written as JSON null; nullSafe() wraps the adapter for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: SearchSubtitleData.Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("release")
        stringAdapter.toJson(writer, value_.release)

        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)

        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)

        writer.name("download_count")
        intAdapter.toJson(writer, value_.downloadCount)

        writer.name("ai_translated")
        booleanAdapter.toJson(writer, value_.aiTranslated)

        writer.name("machine_translated")
        booleanAdapter.toJson(writer, value_.machineTranslated)

        writer.name("related_links")
        nullableListOfRelatedLinkAdapter.toJson(writer, value_.relatedLinks)

        writer.name("files")
        listOfFileAdapter.toJson(writer, value_.files)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchSubtitleData.Attributes)"
}
