/*
 * Reads and writes PlaybackData as one JSON object through Moshi, handing each property to a child
 * adapter taken from the Moshi instance passed to the constructor. Reading matches each key
 * against a fixed name table and stores the decoded value in a local variable. PlaybackData is
 * built only after the object is closed, so sixteen properties must be present and non-null while
 * seven may be absent or null. Writing emits all twenty-three keys in the same order as the name
 * table, and the child adapters are resolved once at construction and reused on every call.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Keeps no mutable state after construction, so one instance can serve repeated reads and writes.
 * The Moshi passed in must be able to supply adapters for Item, DeviceProfileInfo, PlaybackInfo,
 * PlayerColor and ServerRouting.
 */
class PlaybackDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackData>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so this table and the
     * when branches must change together. For example, inserting a key before "position" would
     * shift "position" from 11 to 12 and send its value into the sourceId branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "embyServerId", "embyServerUrl", "isJellyfin", "embyUserId", "accessToken", "item",
        "queryParameters", "authorization", "userAgent", "deviceId", "deviceProfile", "position",
        "sourceId", "audioStreamIndex", "subtitleStreamIndex", "secondarySubtitleStreamIndex",
        "playbackInfo", "playerColor", "playlists", "serverRoutingList", "selectedServerRoutingId",
        "mainRoutingName", "strmDirectLinkPlay"
    )

    /**
     * The last argument only labels the adapter in Moshi's error messages; it does not tie the
     * adapter to that key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "embyServerId")

    /**
     * Shared by every required string property, including embyUserId, accessToken, authorization,
     * userAgent, deviceId, selectedServerRoutingId and mainRoutingName, even though its label
     * names only one of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "embyServerUrl")

    /**
     * Shared by isJellyfin and strmDirectLinkPlay, both of which are required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isJellyfin")

    private val itemAdapter: JsonAdapter<Item> = moshi.adapter(Item::class.java, emptySet(), "item")

    /**
     * Decodes queryParameters as a map with string keys and string values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "queryParameters"
        )

    private val deviceProfileInfoAdapter: JsonAdapter<DeviceProfileInfo> =
        moshi.adapter(DeviceProfileInfo::class.java, emptySet(), "deviceProfile")

    /**
     * javaObjectType asks for the boxed Long, so this adapter can stand for a value that may be
     * null, unlike the primitive Int requested for intAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "position")

    /**
     * Requested with the same type as stringAdapter. What makes sourceId optional is only that
     * fromJson keeps a null result here instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceId")

    /**
     * One boxed Int adapter serves all three optional stream indexes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "audioStreamIndex")

    private val nullablePlaybackInfoAdapter: JsonAdapter<PlaybackInfo?> =
        moshi.adapter(PlaybackInfo::class.java, emptySet(), "playbackInfo")

    private val playerColorAdapter: JsonAdapter<PlayerColor> =
        moshi.adapter(PlayerColor::class.java, emptySet(), "playerColor")

    /**
     * Only the list itself may be null here; the element type is plain String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "playlists"
        )

    /**
     * Unlike playlists, this list is required, so a null or missing serverRoutingList fails the
     * read.
     */
    private val listOfServerRoutingAdapter: JsonAdapter<List<ServerRouting>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ServerRouting::class.java
            ), emptySet(), "serverRoutingList"
        )

    /**
     * The capacity 34 is exactly the length of the resulting text: a 20-character prefix, two
     * parentheses and the 12 characters of PlaybackData.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlaybackData").append(')')
    }

    /**
     * Every property starts as null in a local, so after the loop an absent key can be told apart
     * from one that was read. The required properties are enforced only in the constructor call at
     * the end.
     */
    override fun fromJson(reader: JsonReader): PlaybackData {
        var embyServerId: Int? = null
        var embyServerUrl: String? = null
        var isJellyfin: Boolean? = null
        var embyUserId: String? = null
        var accessToken: String? = null
        var item: Item? = null
        var queryParameters: Map<String, String>? = null
        var authorization: String? = null
        var userAgent: String? = null
        var deviceId: String? = null
        var deviceProfile: DeviceProfileInfo? = null
        var position: Long? = null
        var sourceId: String? = null
        var audioStreamIndex: Int? = null
        var subtitleStreamIndex: Int? = null
        var secondarySubtitleStreamIndex: Int? = null
        var playbackInfo: PlaybackInfo? = null
        var playerColor: PlayerColor? = null
        var playlists: List<String>? = null
        var serverRoutingList: List<ServerRouting>? = null
        var selectedServerRoutingId: String? = null
        var mainRoutingName: String? = null
        var strmDirectLinkPlay: Boolean? = null
        // Fails if the next token is not an object, so this adapter cannot read a bare value or an
        // array.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index of a known key and -1 for any other key. If a key
            // appears twice, the later value wins, because each branch simply reassigns its local.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here, with a message naming the key, rather
                // than later as a missing property.
                0 -> embyServerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "embyServerId",
                    "embyServerId",
                    reader
                )

                1 -> embyServerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "embyServerUrl",
                    "embyServerUrl",
                    reader
                )

                2 -> isJellyfin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isJellyfin",
                    "isJellyfin",
                    reader
                )

                3 -> embyUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "embyUserId",
                    "embyUserId",
                    reader
                )

                4 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken",
                    "accessToken",
                    reader
                )

                5 -> item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "item", "item", reader
                )

                6 -> queryParameters = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "queryParameters", "queryParameters", reader
                )

                7 -> authorization = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "authorization", "authorization", reader
                )

                8 -> userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userAgent", "userAgent", reader
                )

                9 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId", "deviceId", reader
                )

                10 -> deviceProfile = deviceProfileInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceProfile", "deviceProfile", reader
                )

                // Optional keys accept null and keep it. A null value and an absent key both leave
                // the local null, so the built PlaybackData cannot tell them apart.
                11 -> position = nullableLongAdapter.fromJson(reader)

                12 -> sourceId = nullableStringAdapter.fromJson(reader)

                13 -> audioStreamIndex = nullableIntAdapter.fromJson(reader)

                14 -> subtitleStreamIndex = nullableIntAdapter.fromJson(reader)

                15 -> secondarySubtitleStreamIndex = nullableIntAdapter.fromJson(reader)

                16 -> playbackInfo = nullablePlaybackInfoAdapter.fromJson(reader)

                // playerColor sits among the optional keys in the table but is required: a null
                // value throws here.
                17 -> playerColor = playerColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playerColor", "playerColor", reader
                )

                18 -> playlists = nullableListOfStringAdapter.fromJson(reader)

                19 -> serverRoutingList = listOfServerRoutingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "serverRoutingList", "serverRoutingList", reader
                )

                // selectedServerRoutingId is required even though a list of routings is also sent;
                // an empty string passes this check.
                20 -> selectedServerRoutingId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "selectedServerRoutingId", "selectedServerRoutingId",
                        reader
                    )

                21 -> mainRoutingName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mainRoutingName", "mainRoutingName", reader
                )

                22 -> strmDirectLinkPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "strmDirectLinkPlay", "strmDirectLinkPlay", reader
                )

                -1 -> {
                    // Unknown keys are dropped together with their whole value, including any
                    // nested object or array, so extra fields do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before anything is built, which leaves the reader just past
        // this object for any enclosing adapter.
        reader.endObject()
        // A required local that is still null means its key never appeared, and missingProperty
        // throws. Checks run in argument order, so input lacking both "item" and "deviceId"
        // reports "item" first. Optional locals pass through as null.
        return PlaybackData(
            embyServerId = embyServerId ?: throw Util.missingProperty(
                "embyServerId",
                "embyServerId",
                reader
            ),
            embyServerUrl = embyServerUrl ?: throw Util.missingProperty(
                "embyServerUrl",
                "embyServerUrl", reader
            ),
            isJellyfin = isJellyfin ?: throw Util.missingProperty(
                "isJellyfin",
                "isJellyfin",
                reader
            ),
            embyUserId = embyUserId ?: throw Util.missingProperty(
                "embyUserId", "embyUserId",
                reader
            ),
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "accessToken", reader
            ),
            item = item ?: throw Util.missingProperty("item", "item", reader),
            queryParameters = queryParameters ?: throw Util.missingProperty(
                "queryParameters",
                "queryParameters", reader
            ),
            authorization = authorization ?: throw Util.missingProperty(
                "authorization",
                "authorization", reader
            ),
            userAgent = userAgent ?: throw Util.missingProperty(
                "userAgent", "userAgent",
                reader
            ),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            deviceProfile = deviceProfile ?: throw Util.missingProperty(
                "deviceProfile",
                "deviceProfile", reader
            ),
            position = position,
            sourceId = sourceId,
            audioStreamIndex = audioStreamIndex,
            subtitleStreamIndex = subtitleStreamIndex,
            secondarySubtitleStreamIndex = secondarySubtitleStreamIndex,
            playbackInfo = playbackInfo,
            playerColor = playerColor ?: throw Util.missingProperty(
                "playerColor", "playerColor",
                reader
            ),
            playlists = playlists,
            serverRoutingList = serverRoutingList ?: throw Util.missingProperty(
                "serverRoutingList",
                "serverRoutingList", reader
            ),
            selectedServerRoutingId = selectedServerRoutingId ?: throw Util.missingProperty(
                "selectedServerRoutingId", "selectedServerRoutingId", reader
            ),
            mainRoutingName = mainRoutingName ?: throw Util.missingProperty(
                "mainRoutingName",
                "mainRoutingName", reader
            ),
            strmDirectLinkPlay = strmDirectLinkPlay ?: throw Util.missingProperty(
                "strmDirectLinkPlay",
                "strmDirectLinkPlay", reader
            )
        )
    }

    /**
     * Accepts only non-null values. A PlaybackData that may be null elsewhere needs this adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order that mirrors the name table, although fromJson accepts
        // them in any order.
        writer.beginObject()
        writer.name("embyServerId")
        intAdapter.toJson(writer, value_.embyServerId)
        writer.name("embyServerUrl")
        stringAdapter.toJson(writer, value_.embyServerUrl)
        writer.name("isJellyfin")
        booleanAdapter.toJson(writer, value_.isJellyfin)
        writer.name("embyUserId")
        stringAdapter.toJson(writer, value_.embyUserId)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("item")
        itemAdapter.toJson(writer, value_.item)
        writer.name("queryParameters")
        mapOfStringStringAdapter.toJson(writer, value_.queryParameters)
        writer.name("authorization")
        stringAdapter.toJson(writer, value_.authorization)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value_.userAgent)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceProfile")
        deviceProfileInfoAdapter.toJson(writer, value_.deviceProfile)
        writer.name("position")
        // For a null value, the nullable adapters write JSON null. With the writer's default
        // setting, the pending name is dropped as well, so the key is omitted unless the writer is
        // set to serialize nulls.
        nullableLongAdapter.toJson(writer, value_.position)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value_.sourceId)
        writer.name("audioStreamIndex")
        nullableIntAdapter.toJson(writer, value_.audioStreamIndex)
        writer.name("subtitleStreamIndex")
        nullableIntAdapter.toJson(writer, value_.subtitleStreamIndex)
        writer.name("secondarySubtitleStreamIndex")
        nullableIntAdapter.toJson(writer, value_.secondarySubtitleStreamIndex)
        writer.name("playbackInfo")
        nullablePlaybackInfoAdapter.toJson(writer, value_.playbackInfo)
        writer.name("playerColor")
        playerColorAdapter.toJson(writer, value_.playerColor)
        writer.name("playlists")
        nullableListOfStringAdapter.toJson(writer, value_.playlists)
        writer.name("serverRoutingList")
        // Written without a null check, since a PlaybackData built by fromJson always has this
        // list.
        listOfServerRoutingAdapter.toJson(writer, value_.serverRoutingList)
        writer.name("selectedServerRoutingId")
        stringAdapter.toJson(writer, value_.selectedServerRoutingId)
        writer.name("mainRoutingName")
        stringAdapter.toJson(writer, value_.mainRoutingName)
        writer.name("strmDirectLinkPlay")
        booleanAdapter.toJson(writer, value_.strmDirectLinkPlay)
        // Closes the object; no trailing fields are added beyond the twenty-three above.
        writer.endObject()
    }
}
