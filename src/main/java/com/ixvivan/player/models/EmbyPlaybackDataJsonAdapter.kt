/*
 * Converts EmbyPlaybackData to and from a JSON object whose 22 keys match its property names,
 * using Moshi's streaming reader and writer. fromJson walks the object once and matches each key
 * against a prebuilt option table. It passes each value to a child adapter that was looked up from
 * the Moshi instance at construction. Values collect in local variables, and the object is built
 * only after the closing brace. Seven properties may be null or absent, and every other one must
 * appear with a non-null value or reading throws. toJson writes the same keys in one fixed order.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only by the field initializers to look up child adapters, so it must
 * be able to supply adapters for PlayerColor, Item, DeviceProfileInfo, PlaybackInfo and
 * ServerRouting when this adapter is constructed, or construction fails.
 */
class EmbyPlaybackDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbyPlaybackData>() {

    /**
     * selectName returns a key's position in this table, so "position" is 0 and "playlists" is 21,
     * and the numbered when branches in fromJson depend on this exact order. Adding, removing or
     * reordering a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "audioStreamIndex", "subtitleStreamIndex", "secondarySubtitleStreamIndex", "playerColor", "userAgent", "embyServerId", "embyServerUrl", "isJellyfin", "embyUserId", "accessToken", "item", "sourceId", "requestParameters", "deviceId", "deviceProfile", "playbackInfo", "serverRoutingList", "selectedServerRoutingId", "mainRoutingName", "strmDirectLinkPlay", "playlists")

    /**
     * The boxed Long type lets a JSON null come back as null, which is what keeps position
     * optional; the last argument only labels lookup errors.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "position")

    /**
     * One Int? adapter serves all three stream-index properties; the name passed is just the first
     * property that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "audioStreamIndex")

    private val playerColorAdapter: JsonAdapter<PlayerColor> = moshi.adapter(PlayerColor::class.java, emptySet(), "playerColor")

    /**
     * Shared by every required string property (userAgent, embyServerUrl, embyUserId, accessToken,
     * deviceId, selectedServerRoutingId, mainRoutingName); fromJson rejects any null it returns.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userAgent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "embyServerId")

    /**
     * Shared by the two required flags, isJellyfin and strmDirectLinkPlay.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isJellyfin")

    private val itemAdapter: JsonAdapter<Item> = moshi.adapter(Item::class.java, emptySet(), "item")

    /**
     * Declared nullable and used only for sourceId, so a JSON null there is kept instead of
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sourceId")

    /**
     * The Map<String, String> type is built at runtime because a class literal cannot carry type
     * arguments, and Moshi needs them to choose key and value adapters.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "requestParameters")

    private val deviceProfileInfoAdapter: JsonAdapter<DeviceProfileInfo> = moshi.adapter(DeviceProfileInfo::class.java, emptySet(), "deviceProfile")

    private val nullablePlaybackInfoAdapter: JsonAdapter<PlaybackInfo?> = moshi.adapter(PlaybackInfo::class.java, emptySet(), "playbackInfo")

    private val listOfServerRoutingAdapter: JsonAdapter<List<ServerRouting>> = moshi.adapter(Types.newParameterizedType(List::class.java, ServerRouting::class.java), emptySet(), "serverRoutingList")

    /**
     * Only playlists uses this adapter, so a JSON null is kept as null rather than turned into an
     * empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "playlists")

    /**
     * The capacity of 38 is exactly the result's length: 21 characters for the prefix, 16 for the
     * type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter("); append("EmbyPlaybackData"); append(')') }

    /**
     * Reads one JSON object in a single pass. Keys may come in any order. A repeated key
     * overwrites the earlier value, and unknown keys are skipped. For example,
     * {"isJellyfin":true,"extra":1,...} sets isJellyfin through branch 8 and discards "extra".
     */
    override fun fromJson(reader: JsonReader): EmbyPlaybackData {
        // Every local starts null, so after the loop a null in a required local means its key
        // never appeared; for optional properties that null is also the final value.
        var position: Long? = null
        var audioStreamIndex: Int? = null
        var subtitleStreamIndex: Int? = null
        var secondarySubtitleStreamIndex: Int? = null
        var playerColor: PlayerColor? = null
        var userAgent: String? = null
        var embyServerId: Int? = null
        var embyServerUrl: String? = null
        var isJellyfin: Boolean? = null
        var embyUserId: String? = null
        var accessToken: String? = null
        var item: Item? = null
        var sourceId: String? = null
        var requestParameters: Map<String, String>? = null
        var deviceId: String? = null
        var deviceProfile: DeviceProfileInfo? = null
        var playbackInfo: PlaybackInfo? = null
        var serverRoutingList: List<ServerRouting>? = null
        var selectedServerRoutingId: String? = null
        var mainRoutingName: String? = null
        var strmDirectLinkPlay: Boolean? = null
        var playlists: List<String>? = null
        // Throws if the next token does not open an object; the loop then runs until the matching
        // closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // The index returned here selects the branch, and -1 means the key is not in options.
            when (reader.selectName(options)) {
                // Optional property: a missing key and an explicit JSON null both leave position
                // null.
                0 -> position = nullableLongAdapter.fromJson(reader)

                1 -> audioStreamIndex = nullableIntAdapter.fromJson(reader)

                2 -> subtitleStreamIndex = nullableIntAdapter.fromJson(reader)

                3 -> secondarySubtitleStreamIndex = nullableIntAdapter.fromJson(reader)

                // Required properties follow this pattern. An explicit JSON null fails at once
                // through unexpectedNull, which names the property and the reader's path. This
                // error is separate from the missing-key error raised after the loop.
                4 -> {
                    val _v = playerColorAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "playerColor",
                            "playerColor",
                            reader
                        )
                    }
                    playerColor = _v
                }

                5 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "userAgent",
                            "userAgent",
                            reader
                        )
                    }
                    userAgent = _v
                }

                6 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "embyServerId",
                            "embyServerId",
                            reader
                        )
                    }
                    embyServerId = _v
                }

                7 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "embyServerUrl",
                            "embyServerUrl",
                            reader
                        )
                    }
                    embyServerUrl = _v
                }

                8 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "isJellyfin",
                            "isJellyfin",
                            reader
                        )
                    }
                    isJellyfin = _v
                }

                9 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "embyUserId",
                            "embyUserId",
                            reader
                        )
                    }
                    embyUserId = _v
                }

                10 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "accessToken",
                            "accessToken",
                            reader
                        )
                    }
                    accessToken = _v
                }

                11 -> {
                    val _v = itemAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "item",
                            "item",
                            reader
                        )
                    }
                    item = _v
                }

                // Optional: sourceId may be absent or null.
                12 -> sourceId = nullableStringAdapter.fromJson(reader)

                13 -> {
                    val _v = mapOfStringStringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "requestParameters",
                            "requestParameters",
                            reader
                        )
                    }
                    requestParameters = _v
                }

                14 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "deviceId",
                            "deviceId",
                            reader
                        )
                    }
                    deviceId = _v
                }

                15 -> {
                    val _v = deviceProfileInfoAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "deviceProfile",
                            "deviceProfile",
                            reader
                        )
                    }
                    deviceProfile = _v
                }

                // Optional: a missing or null playbackInfo stays null, and otherwise the nested
                // object is read by the PlaybackInfo adapter.
                16 -> playbackInfo = nullablePlaybackInfoAdapter.fromJson(reader)

                17 -> {
                    val _v = listOfServerRoutingAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "serverRoutingList",
                            "serverRoutingList",
                            reader
                        )
                    }
                    serverRoutingList = _v
                }

                18 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "selectedServerRoutingId",
                            "selectedServerRoutingId",
                            reader
                        )
                    }
                    selectedServerRoutingId = _v
                }

                19 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "mainRoutingName",
                            "mainRoutingName",
                            reader
                        )
                    }
                    mainRoutingName = _v
                }

                20 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "strmDirectLinkPlay",
                            "strmDirectLinkPlay",
                            reader
                        )
                    }
                    strmDirectLinkPlay = _v
                }

                // Optional: null and an empty array stay different here, since [] yields an empty
                // list and null or absence yields null.
                21 -> playlists = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // On no match, selectName consumes nothing, so the name and then its whole
                    // value, including any nested object or array, must be skipped to keep the
                    // reader aligned. In {"extra":{"a":1},"position":5}, the "extra" subtree is
                    // skipped and "position" then matches index 0.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-property checks run only after this call, so a missing key is reported once
        // the whole object has been consumed.
        reader.endObject()
        // The checks run in declaration order, so when several required keys are missing only the
        // first one, here playerColor, is named in the thrown error. Passing these checks is also
        // what lets the locals be smart-cast to non-null types below.
        if (playerColor == null) {
            throw Util.missingProperty(
                "playerColor",
                "playerColor",
                reader
            )
        }
        if (userAgent == null) {
            throw Util.missingProperty("userAgent", "userAgent", reader)
        }
        if (embyServerId == null) {
            throw Util.missingProperty(
                "embyServerId",
                "embyServerId",
                reader
            )
        }
        if (embyServerUrl == null) {
            throw Util.missingProperty(
                "embyServerUrl",
                "embyServerUrl",
                reader
            )
        }
        if (isJellyfin == null) {
            throw Util.missingProperty(
                "isJellyfin",
                "isJellyfin",
                reader
            )
        }
        if (embyUserId == null) {
            throw Util.missingProperty(
                "embyUserId",
                "embyUserId",
                reader
            )
        }
        if (accessToken == null) {
            throw Util.missingProperty(
                "accessToken",
                "accessToken",
                reader
            )
        }
        if (item == null) {
            throw Util.missingProperty("item", "item", reader)
        }
        if (requestParameters == null) {
            throw Util.missingProperty(
                "requestParameters",
                "requestParameters",
                reader
            )
        }
        if (deviceId == null) {
            throw Util.missingProperty(
                "deviceId",
                "deviceId",
                reader
            )
        }
        if (deviceProfile == null) {
            throw Util.missingProperty(
                "deviceProfile",
                "deviceProfile",
                reader
            )
        }
        if (serverRoutingList == null) {
            throw Util.missingProperty(
                "serverRoutingList",
                "serverRoutingList",
                reader
            )
        }
        if (selectedServerRoutingId == null) {
            throw Util.missingProperty(
                "selectedServerRoutingId",
                "selectedServerRoutingId",
                reader
            )
        }
        if (mainRoutingName == null) {
            throw Util.missingProperty(
                "mainRoutingName",
                "mainRoutingName",
                reader
            )
        }
        if (strmDirectLinkPlay == null) {
            throw Util.missingProperty(
                "strmDirectLinkPlay",
                "strmDirectLinkPlay",
                reader
            )
        }
        // Each required local is non-null here by smart cast, while the seven optional ones pass
        // through as read, possibly null.
        return EmbyPlaybackData(
            position = position,
            audioStreamIndex = audioStreamIndex,
            subtitleStreamIndex = subtitleStreamIndex,
            secondarySubtitleStreamIndex = secondarySubtitleStreamIndex,
            playerColor = playerColor,
            userAgent = userAgent,
            embyServerId = embyServerId,
            embyServerUrl = embyServerUrl,
            isJellyfin = isJellyfin,
            embyUserId = embyUserId,
            accessToken = accessToken,
            item = item,
            sourceId = sourceId,
            requestParameters = requestParameters,
            deviceId = deviceId,
            deviceProfile = deviceProfile,
            playbackInfo = playbackInfo,
            serverRoutingList = serverRoutingList,
            selectedServerRoutingId = selectedServerRoutingId,
            mainRoutingName = mainRoutingName,
            strmDirectLinkPlay = strmDirectLinkPlay,
            playlists = playlists
        )
    }

    /**
     * Writes every property as one JSON object, always in the same key order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: EmbyPlaybackData?) {
        // A null root value is refused here; wrapping this adapter with nullSafe() makes it write
        // a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must come before its value call, since the writer pairs each value with
        // the most recently written name.
        writer.beginObject()
        writer.name("position")
        // Nullable properties go through their nullable adapters, and the writer's serializeNulls
        // setting decides whether a null is written or dropped along with its key.
        nullableLongAdapter.toJson(writer, value_.position)
        writer.name("audioStreamIndex")
        nullableIntAdapter.toJson(writer, value_.audioStreamIndex)
        writer.name("subtitleStreamIndex")
        nullableIntAdapter.toJson(writer, value_.subtitleStreamIndex)
        writer.name("secondarySubtitleStreamIndex")
        nullableIntAdapter.toJson(writer, value_.secondarySubtitleStreamIndex)
        writer.name("playerColor")
        playerColorAdapter.toJson(writer, value_.playerColor)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value_.userAgent)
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
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value_.sourceId)
        writer.name("requestParameters")
        mapOfStringStringAdapter.toJson(writer, value_.requestParameters)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceProfile")
        deviceProfileInfoAdapter.toJson(writer, value_.deviceProfile)
        writer.name("playbackInfo")
        nullablePlaybackInfoAdapter.toJson(writer, value_.playbackInfo)
        writer.name("serverRoutingList")
        listOfServerRoutingAdapter.toJson(writer, value_.serverRoutingList)
        writer.name("selectedServerRoutingId")
        stringAdapter.toJson(writer, value_.selectedServerRoutingId)
        writer.name("mainRoutingName")
        stringAdapter.toJson(writer, value_.mainRoutingName)
        writer.name("strmDirectLinkPlay")
        booleanAdapter.toJson(writer, value_.strmDirectLinkPlay)
        writer.name("playlists")
        // Optional like playlists in fromJson, so an absent or null array reads back as null.
        nullableListOfStringAdapter.toJson(writer, value_.playlists)
        writer.endObject()
    }
}
