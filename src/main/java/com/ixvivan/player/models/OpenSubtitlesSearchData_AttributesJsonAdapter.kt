/*
 * Converts OpenSubtitles search result attributes between JSON and the Attributes model using
 * Moshi. fromJson reads the object once and passes each known key to a child adapter that Moshi
 * supplies when the adapter is built. It also records in a bitmask which defaulted properties
 * appeared. If all of them appeared it calls the Kotlin constructor directly. Otherwise it calls
 * the default-argument constructor reflectively with the mask and caches that Constructor. toJson
 * writes the eight fields back under their snake_case keys.
 */
package com.ixvivan.player.models

import com.ixvivan.player.models.OpenSubtitlesSearchData.Attributes
import com.ixvivan.player.models.OpenSubtitlesSearchData.File
import com.ixvivan.player.models.OpenSubtitlesSearchData.RelatedLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenSubtitlesSearchData_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    /**
     * The order of these names sets the indexes selectName returns below, so 0 is release and 7 is
     * files. Reordering them without renumbering the when branches would send values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("release", "comments", "language", "download_count", "ai_translated", "machine_translated", "related_links", "files")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "release")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comments")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "downloadCount")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "aiTranslated")
    /**
     * Both list adapters are requested for a List of the element type, so Moshi resolves the
     * element adapter itself. related_links accepts JSON null, while files does not.
     */
    private val nullableListOfRelatedLinkAdapter: JsonAdapter<List<RelatedLink>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RelatedLink::class.java
            ), emptySet(), "relatedLinks"
        )
    private val listOfFileAdapter: JsonAdapter<List<File>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                File::class.java
            ), emptySet(), "files"
        )

    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    override fun fromJson(reader: JsonReader): Attributes {
        var release: String? = null
        var comments: String? = null
        var language: String? = null
        // Absent primitives start at 0 and false rather than null because the reflective
        // constructor takes primitive int and boolean parameters, and a null cannot be unboxed
        // into them. The set mask bit makes the constructor replace these placeholders with the
        // declared defaults.
        var downloadCount: Int? = 0
        var aiTranslated: Boolean? = false
        var machineTranslated: Boolean? = false
        var relatedLinks: List<RelatedLink>? = null
        var files: List<File>? = null
        // A bit left set marks a property missing from the JSON, so the constructor default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws a JsonDataException
                    // naming both the Kotlin property and the JSON key.
                    release = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "release",
                        "release",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                // comments, language and related_links clear no mask bit. Their bits 1, 2 and 6
                // stay set, and an absent key and a JSON null both leave the value null.
                1 -> comments = nullableStringAdapter.fromJson(reader)
                2 ->
                    language = nullableStringAdapter.fromJson(reader)
                3 -> {
                    downloadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadCount",
                        "download_count",
                        reader
                    )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    aiTranslated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aiTranslated",
                        "ai_translated",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    machineTranslated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "machineTranslated",
                        "machine_translated",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    relatedLinks = nullableListOfRelatedLinkAdapter.fromJson(reader)
                }
                7 -> {
                    files = listOfFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Keys not listed in options are consumed name and value together, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cleared bits are worth 1, 8, 16, 32 and 128, which total 185, and -1 minus 185 is
        // -186. Any other value means at least one of release, download_count, ai_translated,
        // machine_translated or files was missing.
        if (mask == -186) {
            // Every property with a default was present
            return Attributes(
                release = release as String,
                comments = comments,
                language = language,
                downloadCount = downloadCount as Int,
                aiTranslated = aiTranslated as Boolean,
                machineTranslated = machineTranslated as Boolean,
                relatedLinks = relatedLinks,
                files = files as List<File>
            )
        }
        // The parameter list follows the Kotlin default-argument constructor layout: the eight
        // properties, the Int mask, then a marker slot that receives null. Each set bit asks the
        // constructor to use that property's default.
        val localConstructor: Constructor<Attributes> = this.constructorRef
            ?: Attributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            release,
            comments,
            language,
            downloadCount,
            aiTranslated,
            machineTranslated,
            relatedLinks,
            files,
            mask,
            null
        )
    }

    /**
     * Writes each field through the same child adapter used for reading, in a fixed key order. A
     * null model throws, so callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Attributes?) {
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
        intAdapter.toJson(writer, value_!!.downloadCount)
        writer.name("ai_translated")
        booleanAdapter.toJson(writer, value_!!.aiTranslated)
        writer.name("machine_translated")
        booleanAdapter.toJson(writer, value_!!.machineTranslated)
        writer.name("related_links")
        nullableListOfRelatedLinkAdapter.toJson(writer, value_.relatedLinks)
        writer.name("files")
        listOfFileAdapter.toJson(writer, value_!!.files)
        writer.endObject()
    }

    /**
     * Builds a fixed label naming the adapter kind and its target type, shown when the adapter is
     * printed.
     */
    public override fun toString(): String {
        val sb = StringBuilder(56)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("OpenSubtitlesSearchData.Attributes")
        sb.append(')')
        return sb.toString()
    }
}
