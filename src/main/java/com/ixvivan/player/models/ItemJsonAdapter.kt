/*
 * Converts a JSON object with 42 known keys to and from [Item]. Reading matches each key against
 * [options] by index and stores the value in a local. It records in two bit masks whether Name, Id
 * and Trickplay arrived, and skips keys it does not know. If all three arrived, the primary
 * constructor builds the item directly. Otherwise the synthetic defaults constructor is looked up
 * by reflection, cached in constructorRef and called with the masks, so parameters whose bit is
 * still set take their declared default. Writing emits every key in one fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Generated JsonAdapter for the [Item] data class.
 */
class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
    // Cached synthetic constructor used when defaulted properties are absent
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * Position in this list is the index that selectName returns and that the when branches in
     * fromJson match. Inserting or reordering a key here means renumbering those branches. For
     * example, "Trickplay" sits at index 41.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Name", "Id", "RunTimeTicks", "IndexNumber", "ParentIndexNumber", "Type",
        "ParentLogoItemId", "ParentBackdropItemId", "ParentBackdropImageTags",
        "UserData", "SeriesName", "SeriesId", "SeasonId", "SeriesPrimaryImageTag",
        "SeasonName", "ImageTags", "BackdropImageTags", "ParentLogoImageTag",
        "ParentId", "ChildCount", "CollectionType", "Overview", "MediaSources",
        "ProductionYear", "ParentThumbItemId", "ParentThumbImageTag",
        "PrimaryImageItemId", "PrimaryImageTag", "Chapters", "Width", "Height",
        "ProviderIds", "IndexNumberEnd", "PrimaryImageAspectRatio",
        "CommunityRating", "PremiereDate", "OfficialRating", "Genres", "Taglines",
        "People", "ServerId", "Trickplay"
    )
    /**
     * Used only for Name and Id. A JSON null comes back as null, and fromJson then turns that null
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    /**
     * The boxed java.lang.Long class gives a Long? adapter, so a JSON null yields null instead of
     * failing as a primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        java.lang.Long::class.java, emptySet(), "runTimeTicks"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Integer::class.java, emptySet(), "indexNumber"
    )
    /**
     * The third argument names one property, but this instance reads and writes every nullable
     * String property, such as Type, SeriesName, Overview and ServerId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )
    /**
     * Reused for ParentBackdropImageTags, BackdropImageTags, Genres and Taglines, which are all
     * List<String>.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "parentBackdropImageTags"
    )
    private val nullableUserDataAdapter: JsonAdapter<UserData?> = moshi.adapter(
        UserData::class.java, emptySet(), "userData"
    )
    private val nullableImageTagsAdapter: JsonAdapter<ImageTags?> = moshi.adapter(
        ImageTags::class.java, emptySet(), "imageTags"
    )
    private val nullableListOfMediaSourceAdapter = moshi.adapter<List<MediaSource>?>(
        Types.newParameterizedType(List::class.java, MediaSource::class.java),
        emptySet(), "mediaSources"
    )
    private val nullableListOfChapterAdapter = moshi.adapter<List<Chapter>?>(
        Types.newParameterizedType(List::class.java, Chapter::class.java),
        emptySet(), "chapters"
    )
    /**
     * MutableMap and the read-only Map both map to java.util.Map on the JVM, so this matches the
     * Map<String, String> property.
     */
    private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String, String>?>(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
        emptySet(), "providerIds"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        java.lang.Double::class.java, emptySet(), "primaryImageAspectRatio"
    )
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        java.util.Date::class.java, emptySet(), "premiereDate"
    )
    private val nullableListOfPeopleAdapter = moshi.adapter<List<People>?>(
        Types.newParameterizedType(List::class.java, People::class.java),
        emptySet(), "people"
    )
    /**
     * Describes a two-level map keyed by strings with JellyfinTrickplayInfo values at the inner
     * level. Moshi resolves adapters for both levels from this nested parameterized type.
     */
    private val nullableMapOfStringMapOfStringJellyfinTrickplayInfoAdapter = moshi.adapter<Map<String, Map<String, JellyfinTrickplayInfo>>?>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                JellyfinTrickplayInfo::class.java
            )
        ),
        emptySet(), "trickplay"
    )

    /**
     * Absent keys leave their locals null. A JSON null under Name or Id throws, while a JSON null
     * under any other key is simply stored.
     */
    override fun fromJson(reader: JsonReader): Item {
        reader.beginObject()
        // Both masks start with every bit set, meaning no tracked parameter was supplied, and a
        // bit is cleared once its key is read. mask0 covers parameters 0 to 31 and mask1 covers 32
        // onward, so Name clears bit 0 and Id bit 1 of mask0.
        var mask0 = -1
        var mask1 = -1
        // For nullable properties an absent key and an explicit JSON null end up the same, as
        // null.
        var name: String? = null
        var id: String? = null
        var runTimeTicks: Long? = null
        var indexNumber: Int? = null
        var parentIndexNumber: Int? = null
        var type: String? = null
        var parentLogoItemId: String? = null
        var parentBackdropItemId: String? = null
        var parentBackdropImageTags: List<String>? = null
        var userData: UserData? = null
        var seriesName: String? = null
        var seriesId: String? = null
        var seasonId: String? = null
        var seriesPrimaryImageTag: String? = null
        var seasonName: String? = null
        var imageTags: ImageTags? = null
        var backdropImageTags: List<String>? = null
        var parentLogoImageTag: String? = null
        var parentId: String? = null
        var childCount: Int? = null
        var collectionType: String? = null
        var overview: String? = null
        var mediaSources: List<MediaSource>? = null
        var productionYear: Int? = null
        var parentThumbItemId: String? = null
        var parentThumbImageTag: String? = null
        var primaryImageItemId: String? = null
        var primaryImageTag: String? = null
        var chapters: List<Chapter>? = null
        var width: Int? = null
        var height: Int? = null
        var providerIds: Map<String, String>? = null
        var indexNumberEnd: Int? = null
        var primaryImageAspectRatio: Double? = null
        var communityRating: Double? = null
        var premiereDate: Date? = null
        var officialRating: String? = null
        var genres: List<String>? = null
        var taglines: List<String>? = null
        var people: List<People>? = null
        var serverId: String? = null
        var trickplay: Map<String, Map<String, JellyfinTrickplayInfo>>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                 0 -> {
                    name = stringAdapter.fromJson(reader)
                    // Reached only when the key is present with a JSON null. An absent Name never
                    // gets here and shows up only as its uncleared mask bit.
                    if (name == null) throw Util.unexpectedNull("name", "Name", reader)
                    // 1.inv() has every bit set except bit 0, so only Name's bit is cleared. After
                    // both Name and Id, mask0 is -1 with bits 0 and 1 cleared, which is -4.
                    mask0 = mask0 and 1.inv()
                }
                 1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "Id", reader)
                    // 2.inv() clears bit 1, Id's bit, leaving mask0 at -3 if Name was not read or
                    // -4 if it was.
                    mask0 = mask0 and 2.inv()
                }
                 // Nullable properties clear no mask bit, so their presence or absence never
                 // changes which constructor fromJson uses.
                 2 -> runTimeTicks = nullableLongAdapter.fromJson(reader)
                 3 -> indexNumber = nullableIntAdapter.fromJson(reader)
                 4 -> parentIndexNumber = nullableIntAdapter.fromJson(reader)
                 5 -> type = nullableStringAdapter.fromJson(reader)
                 6 -> parentLogoItemId = nullableStringAdapter.fromJson(reader)
                 7 -> parentBackdropItemId = nullableStringAdapter.fromJson(reader)
                 8 -> parentBackdropImageTags = nullableListOfStringAdapter.fromJson(reader)
                 9 -> userData = nullableUserDataAdapter.fromJson(reader)
                10 -> seriesName = nullableStringAdapter.fromJson(reader)
                11 -> seriesId = nullableStringAdapter.fromJson(reader)
                12 -> seasonId = nullableStringAdapter.fromJson(reader)
                13 -> seriesPrimaryImageTag = nullableStringAdapter.fromJson(reader)
                14 -> seasonName = nullableStringAdapter.fromJson(reader)
                15 -> imageTags = nullableImageTagsAdapter.fromJson(reader)
                16 -> backdropImageTags = nullableListOfStringAdapter.fromJson(reader)
                17 -> parentLogoImageTag = nullableStringAdapter.fromJson(reader)
                18 -> parentId = nullableStringAdapter.fromJson(reader)
                19 -> childCount = nullableIntAdapter.fromJson(reader)
                20 -> collectionType = nullableStringAdapter.fromJson(reader)
                21 -> overview = nullableStringAdapter.fromJson(reader)
                22 -> mediaSources = nullableListOfMediaSourceAdapter.fromJson(reader)
                23 -> productionYear = nullableIntAdapter.fromJson(reader)
                24 -> parentThumbItemId = nullableStringAdapter.fromJson(reader)
                25 -> parentThumbImageTag = nullableStringAdapter.fromJson(reader)
                26 -> primaryImageItemId = nullableStringAdapter.fromJson(reader)
                27 -> primaryImageTag = nullableStringAdapter.fromJson(reader)
                28 -> chapters = nullableListOfChapterAdapter.fromJson(reader)
                29 -> width = nullableIntAdapter.fromJson(reader)
                30 -> height = nullableIntAdapter.fromJson(reader)
                31 -> providerIds = nullableMapOfStringStringAdapter.fromJson(reader)
                32 -> indexNumberEnd = nullableIntAdapter.fromJson(reader)
                33 -> primaryImageAspectRatio = nullableDoubleAdapter.fromJson(reader)
                34 -> communityRating = nullableDoubleAdapter.fromJson(reader)
                35 -> premiereDate = nullableDateAdapter.fromJson(reader)
                36 -> officialRating = nullableStringAdapter.fromJson(reader)
                37 -> genres = nullableListOfStringAdapter.fromJson(reader)
                38 -> taglines = nullableListOfStringAdapter.fromJson(reader)
                39 -> people = nullableListOfPeopleAdapter.fromJson(reader)
                40 -> serverId = nullableStringAdapter.fromJson(reader)
                41 -> {
                    trickplay = nullableMapOfStringMapOfStringJellyfinTrickplayInfoAdapter.fromJson(reader)
                    // -513 equals 512.inv(), which clears bit 9 of mask1. Trickplay is parameter
                    // 41, and 41 − 32 = 9. It is the only nullable property here tracked by a mask
                    // bit.
                    mask1 = mask1 and (-513)
                }
                -1 -> {
                    // skipName drops the unknown name and skipValue drops its whole value, nested
                    // objects and arrays included, so keys not in options are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: use the primary constructor
        if (mask0 == -4 && mask1 == -513) {
            // The casts cannot fail: mask0 == -4 proves both keys were read and passed the null
            // checks. By contrast, an object with Name and Id but no Trickplay leaves mask1 at -1
            // and goes down the reflective path below.
            return Item(
                name = name as String, id = id as String, runTimeTicks = runTimeTicks,
                indexNumber = indexNumber, parentIndexNumber = parentIndexNumber,
                type = type, parentLogoItemId = parentLogoItemId, parentBackdropItemId = parentBackdropItemId,
                parentBackdropImageTags = parentBackdropImageTags, userData = userData,
                seriesName = seriesName, seriesId = seriesId, seasonId = seasonId, seriesPrimaryImageTag = seriesPrimaryImageTag,
                seasonName = seasonName, imageTags = imageTags,
                backdropImageTags = backdropImageTags, parentLogoImageTag = parentLogoImageTag, parentId = parentId,
                childCount = childCount, collectionType = collectionType, overview = overview,
                mediaSources = mediaSources, productionYear = productionYear,
                parentThumbItemId = parentThumbItemId, parentThumbImageTag = parentThumbImageTag,
                primaryImageItemId = primaryImageItemId, primaryImageTag = primaryImageTag,
                chapters = chapters, width = width, height = height, providerIds = providerIds,
                indexNumberEnd = indexNumberEnd, primaryImageAspectRatio = primaryImageAspectRatio, communityRating = communityRating,
                premiereDate = premiereDate, officialRating = officialRating, genres = genres,
                taglines = taglines, people = people, serverId = serverId, trickplay = trickplay
            )
        }
        // Otherwise go through the synthetic defaults constructor with the masks
        val localConstructor: Constructor<Item> = this.constructorRef ?: Item::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Long::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java,
            List::class.java, UserData::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, ImageTags::class.java,
            List::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            List::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java,
            String::class.java, String::class.java,
            List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Map::class.java,
            Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            Date::class.java, String::class.java, List::class.java,
            List::class.java, List::class.java, String::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The lookup lists the 42 property types in declaration order, then two primitive ints for
        // the masks and Moshi's marker type. newInstance must pass values in exactly that order,
        // with null in the marker slot. A missing Name or Id reaches the constructor as null with
        // its bit still set, so its default is used.
        return localConstructor.newInstance(
            name, id, runTimeTicks,
            indexNumber, parentIndexNumber,
            type, parentLogoItemId, parentBackdropItemId,
            parentBackdropImageTags, userData,
            seriesName, seriesId, seasonId, seriesPrimaryImageTag,
            seasonName, imageTags,
            backdropImageTags, parentLogoImageTag, parentId,
            childCount, collectionType, overview,
            mediaSources, productionYear,
            parentThumbItemId, parentThumbImageTag,
            primaryImageItemId, primaryImageTag,
            chapters, width, height, providerIds,
            indexNumberEnd, primaryImageAspectRatio, communityRating,
            premiereDate, officialRating, genres,
            taglines, people, serverId, trickplay,
            mask0, mask1, null
        )
    }

    /**
     * Writes every key in the same order as options, including keys whose value is null. Whether a
     * null is actually emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Name and Id go through the non-null stringAdapter, mirroring the null checks applied to
        // them when reading.
        writer.name("Name"); stringAdapter.toJson(writer, value_.name)
        writer.name("Id"); stringAdapter.toJson(writer, value_.id)
        writer.name("RunTimeTicks"); nullableLongAdapter.toJson(writer, value_.runTimeTicks)
        writer.name("IndexNumber"); nullableIntAdapter.toJson(writer, value_.indexNumber)
        writer.name("ParentIndexNumber"); nullableIntAdapter.toJson(writer, value_.parentIndexNumber)
        writer.name("Type"); nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ParentLogoItemId"); nullableStringAdapter.toJson(writer, value_.parentLogoItemId)
        writer.name("ParentBackdropItemId"); nullableStringAdapter.toJson(writer, value_.parentBackdropItemId)
        writer.name("ParentBackdropImageTags"); nullableListOfStringAdapter.toJson(writer, value_.parentBackdropImageTags)
        writer.name("UserData"); nullableUserDataAdapter.toJson(writer, value_.userData)
        writer.name("SeriesName"); nullableStringAdapter.toJson(writer, value_.seriesName)
        writer.name("SeriesId"); nullableStringAdapter.toJson(writer, value_.seriesId)
        writer.name("SeasonId"); nullableStringAdapter.toJson(writer, value_.seasonId)
        writer.name("SeriesPrimaryImageTag"); nullableStringAdapter.toJson(writer, value_.seriesPrimaryImageTag)
        writer.name("SeasonName"); nullableStringAdapter.toJson(writer, value_.seasonName)
        writer.name("ImageTags"); nullableImageTagsAdapter.toJson(writer, value_.imageTags)
        writer.name("BackdropImageTags"); nullableListOfStringAdapter.toJson(writer, value_.backdropImageTags)
        writer.name("ParentLogoImageTag"); nullableStringAdapter.toJson(writer, value_.parentLogoImageTag)
        writer.name("ParentId"); nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("ChildCount"); nullableIntAdapter.toJson(writer, value_.childCount)
        writer.name("CollectionType"); nullableStringAdapter.toJson(writer, value_.collectionType)
        writer.name("Overview"); nullableStringAdapter.toJson(writer, value_.overview)
        writer.name("MediaSources"); nullableListOfMediaSourceAdapter.toJson(writer, value_.mediaSources)
        writer.name("ProductionYear"); nullableIntAdapter.toJson(writer, value_.productionYear)
        writer.name("ParentThumbItemId"); nullableStringAdapter.toJson(writer, value_.parentThumbItemId)
        writer.name("ParentThumbImageTag"); nullableStringAdapter.toJson(writer, value_.parentThumbImageTag)
        writer.name("PrimaryImageItemId"); nullableStringAdapter.toJson(writer, value_.primaryImageItemId)
        writer.name("PrimaryImageTag"); nullableStringAdapter.toJson(writer, value_.primaryImageTag)
        writer.name("Chapters"); nullableListOfChapterAdapter.toJson(writer, value_.chapters)
        writer.name("Width"); nullableIntAdapter.toJson(writer, value_.width)
        writer.name("Height"); nullableIntAdapter.toJson(writer, value_.height)
        writer.name("ProviderIds"); nullableMapOfStringStringAdapter.toJson(writer, value_.providerIds)
        writer.name("IndexNumberEnd"); nullableIntAdapter.toJson(writer, value_.indexNumberEnd)
        writer.name("PrimaryImageAspectRatio"); nullableDoubleAdapter.toJson(writer, value_.primaryImageAspectRatio)
        writer.name("CommunityRating"); nullableDoubleAdapter.toJson(writer, value_.communityRating)
        writer.name("PremiereDate"); nullableDateAdapter.toJson(writer, value_.premiereDate)
        writer.name("OfficialRating"); nullableStringAdapter.toJson(writer, value_.officialRating)
        writer.name("Genres"); nullableListOfStringAdapter.toJson(writer, value_.genres)
        writer.name("Taglines"); nullableListOfStringAdapter.toJson(writer, value_.taglines)
        writer.name("People"); nullableListOfPeopleAdapter.toJson(writer, value_.people)
        writer.name("ServerId"); nullableStringAdapter.toJson(writer, value_.serverId)
        // Trickplay is written last, matching its index 41 in options.
        writer.name("Trickplay"); nullableMapOfStringMapOfStringJellyfinTrickplayInfoAdapter.toJson(writer, value_.trickplay)
        writer.endObject()
    }

    /**
     * Capacity 26 is exactly the length of the appended text.
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(Item)")
        }
}
