/*
 * Converts AssrtSubtitleItem to and from JSON objects with Moshi, delegating each property to an
 * adapter taken once from the Moshi instance at construction. Reading matches keys through a fixed
 * Options table and records which of the ten properties appeared in a bit mask. It then calls
 * either the primary constructor or a cached defaults constructor. Writing emits every property
 * under the same key names, in a fixed order.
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

/**
 * @see AssrtSubtitleItem
 */
@Suppress("unused", "DEPRECATION")
internal class AssrtSubtitleItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssrtSubtitleItem>() {

    /**
     * Positions here are the indexes that selectName returns, so they must stay aligned with the
     * when cases in fromJson. Reordering one without the other assigns values to the wrong
     * properties.
     */
    private val options: Options = Options.of("id", "native_name",
            "videoname", "subtype", "release_site", "lang", "filename", "url", "title", "filelist")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Reused for every nullable String property, not only nativeName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nativeName")

    private val nullableAssrtSubtitleLanguageAdapter: JsonAdapter<AssrtSubtitleLanguage?> =
        moshi.adapter(AssrtSubtitleLanguage::class.java, emptySet(), "lang")

    /**
     * Requested as a List of AssrtSubtitleFile, so AssrtSubtitleItemListJsonAdapterFactory, which
     * accepts only AssrtSubtitleItem elements, does not wrap this adapter.
     */
    private val listOfAssrtSubtitleFileAdapter: JsonAdapter<List<AssrtSubtitleFile>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AssrtSubtitleFile::class.java
            ), emptySet(), "filelist")

    /**
     * Caches the defaults constructor found by reflection. Volatile makes a value written by one
     * thread visible to others, and a race only causes a repeated lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AssrtSubtitleItem>? = null

    /**
     * Writes all ten names in a fixed order. Null values are still passed to their adapters, so
     * whether a name with a null value appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AssrtSubtitleItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("native_name")
        nullableStringAdapter.toJson(writer, value_.nativeName)
        writer.name("videoname")
        nullableStringAdapter.toJson(writer, value_.videoname)
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value_.subtype)
        writer.name("release_site")
        nullableStringAdapter.toJson(writer, value_.releaseSite)
        writer.name("lang")
        nullableAssrtSubtitleLanguageAdapter.toJson(writer, value_.lang)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("filelist")
        listOfAssrtSubtitleFileAdapter.toJson(writer, value_.filelist)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AssrtSubtitleItem"})"

    /**
     * Every mask bit starts set, meaning "use the default". Reading the key at index n clears bit
     * n, so after the loop a set bit among the low ten marks a property absent from the JSON.
     * Duplicate keys overwrite the earlier value.
     */
    override fun fromJson(reader: JsonReader): AssrtSubtitleItem {
        // The boxed 0 is a placeholder. It reaches the defaults constructor only while bit 0 is
        // still set, and the constructor then ignores it.
        var id: Int? = 0
        var nativeName: String? = null
        var videoname: String? = null
        var subtype: String? = null
        var releaseSite: String? = null
        var lang: AssrtSubtitleLanguage? = null
        var filename: String? = null
        var url: String? = null
        var title: String? = null
        var filelist: List<AssrtSubtitleFile>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit JSON null for id or filelist throws a JsonDataException naming
                    // the key, because neither property accepts null.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // A JSON null here is stored as null and still clears the bit, so the key
                    // counts as present.
                    nativeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    videoname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    subtype = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    releaseSite = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    lang = nullableAssrtSubtitleLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    filelist = listOfAssrtSubtitleFileAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("filelist", "filelist", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                -1 -> {
                    // Unknown keys are read past and ignored without changing the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 has every bit set except the low ten, meaning all properties were read, so
        // the primary constructor is called directly. The id!! and the cast hold on this path
        // because both values were assigned non-null.
        if (mask0 == 0xFFFFFC00.toInt()) {
            return AssrtSubtitleItem(id!!, nativeName, videoname, subtype, releaseSite, lang, filename, url, title,
                    filelist as List<AssrtSubtitleFile>)
        } else {
            // Otherwise the Kotlin defaults constructor is used: the ten values, then the int
            // mask, whose set bits tell it which parameters to replace with their declared
            // defaults, then a marker argument passed as null. Example: JSON with only id and
            // title leaves mask0 = 0xFFFFFEFE, so the other eight properties get null or
            // emptyList().
            val localConstructor: Constructor<AssrtSubtitleItem> = this.constructorRef ?:
            AssrtSubtitleItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    AssrtSubtitleLanguage::class.java, String::class.java, String::class.java,
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, nativeName, videoname, subtype, releaseSite, lang,
                    filename, url, title, filelist, mask0, null)
        }
    }
}
