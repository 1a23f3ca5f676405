/*
 * Converts LocalPlaybackData to and from JSON with Moshi. Writing visits the nine properties in
 * declaration order, each through a delegate adapter built once from the Moshi instance. Reading
 * gathers properties into nullable locals and rejects JSON nulls for playerColor, userAgent and
 * filePath. It then checks that those three were present. A bit mask records whether id was read:
 * if it was, the primary constructor is called; otherwise the Kotlin defaults constructor is found
 * by reflection, cached and invoked, so id takes its declared default.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import utils.StringBuilderUtils

/**
 * GeneratedJsonAdapter for [LocalPlaybackData]
 */
internal class LocalPlaybackDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalPlaybackData>() {

    /**
     * The order of names fixes the indices selectName returns, so fromJson's cases run from 0 for
     * position to 8 for playlists; reordering here without renumbering those cases would send
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position",
        "audioStreamIndex",
        "subtitleStreamIndex",
        "secondarySubtitleStreamIndex",
        "playerColor",
        "userAgent",
        "id",
        "filePath",
        "playlists"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "position")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "audioStreamIndex")

    private val playerColorAdapter: JsonAdapter<PlayerColor> =
        moshi.adapter(PlayerColor::class.java, emptySet(), "playerColor")

    /**
     * userAgent and filePath share this adapter; fromJson can still get null from it, so both
     * cases check the result before using it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userAgent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from the parameterized List<LocalPlaylistItem> type, so list elements are decoded as
     * LocalPlaylistItem and not as untyped values.
     */
    private val nullableListOfLocalPlaylistItemAdapter: JsonAdapter<List<LocalPlaylistItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LocalPlaylistItem::class.java),
            emptySet(),
            "playlists"
        )

    @Volatile
    private var constructorRef: Constructor<LocalPlaybackData>? = null

    /**
     * Only non-null values are accepted; names are written under the same keys as options, so
     * fromJson can read back what this method writes.
     */
    override fun toJson(writer: JsonWriter, value_: LocalPlaybackData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("position")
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
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("filePath")
        stringAdapter.toJson(writer, value_.filePath)
        writer.name("playlists")
        nullableListOfLocalPlaylistItemAdapter.toJson(writer, value_.playlists)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LocalPlaybackData {
        // Every local starts as null, so after the loop null means either absent or JSON null; the
        // required fields tell the two apart by the checks inside and after the loop.
        var position: Long? = null
        var audioStreamIndex: Int? = null
        var subtitleStreamIndex: Int? = null
        var secondarySubtitleStreamIndex: Int? = null
        var playerColor: PlayerColor? = null
        var userAgent: String? = null
        var id: String? = null
        var filePath: String? = null
        var playlists: List<LocalPlaylistItem>? = null

        // All bits set means every defaulted parameter is still to be defaulted; only bit 6, for
        // id as the seventh constructor parameter, is ever cleared, and -1 and -65 gives -65.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON properties
                    // are ignored; a repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    position = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    audioStreamIndex = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    subtitleStreamIndex = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    secondarySubtitleStreamIndex = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    playerColor = playerColorAdapter.fromJson(reader)
                    // A required value that is present but null fails here with unexpectedNull,
                    // before the checks after the loop that report a missing key.
                    if (playerColor == null) {
                        throw Util.unexpectedNull(
                            "playerColor",
                            "playerColor",
                            reader
                        )
                    }
                }
                5 -> {
                    userAgent = stringAdapter.fromJson(reader)
                    if (userAgent == null) {
                        throw Util.unexpectedNull(
                            "userAgent",
                            "userAgent",
                            reader
                        )
                    }
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit "id":
                    // null counts as supplied and the default is not applied.
                    mask0 = mask0 and -65
                }
                7 -> {
                    filePath = stringAdapter.fromJson(reader)
                    if (filePath == null) {
                        throw Util.unexpectedNull(
                            "filePath",
                            "filePath",
                            reader
                        )
                    }
                }
                8 -> {
                    playlists = nullableListOfLocalPlaylistItemAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: JSON containing an "id" key leaves mask0 at -65 and uses the direct
        // constructor; JSON without that key keeps mask0 at -1, which takes the reflective branch
        // where id gets its default.
        return if (mask0 == -65) {
            // All parameters with defaults are set, we can use the constructor
            if (playerColor == null) {
                throw Util.missingProperty(
                    "playerColor",
                    "playerColor",
                    reader
                )
            }
            if (userAgent == null) {
                throw Util.missingProperty(
                    "userAgent",
                    "userAgent",
                    reader
                )
            }
            if (filePath == null) {
                throw Util.missingProperty(
                    "filePath",
                    "filePath",
                    reader
                )
            }
            LocalPlaybackData(
                position,
                audioStreamIndex,
                subtitleStreamIndex,
                secondarySubtitleStreamIndex,
                playerColor,
                userAgent,
                id,
                filePath,
                playlists
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LocalPlaybackData> =
                this.constructorRef ?: LocalPlaybackData::class.java.getDeclaredConstructor(
                    java.lang.Long::class.java,
                    Integer::class.java,
                    Integer::class.java,
                    Integer::class.java,
                    PlayerColor::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The constructor is looked up and cached before these checks, so even a call that
            // then fails on a missing property fills constructorRef.
            if (playerColor == null) {
                throw Util.missingProperty(
                    "playerColor",
                    "playerColor",
                    reader
                )
            }
            if (userAgent == null) {
                throw Util.missingProperty(
                    "userAgent",
                    "userAgent",
                    reader
                )
            }
            if (filePath == null) {
                throw Util.missingProperty(
                    "filePath",
                    "filePath",
                    reader
                )
            }
            // Arguments match the lookup signature: the nine properties, then mask0 telling the
            // synthetic constructor which defaults to apply, then null for the marker parameter;
            // the null passed for an absent id is replaced by its default.
            localConstructor.newInstance(
                position,
                audioStreamIndex,
                subtitleStreamIndex,
                secondarySubtitleStreamIndex,
                playerColor,
                userAgent,
                id,
                filePath,
                playlists,
                mask0,
                null
            )
        }
    }

    /**
     * The label is 39 characters long, the same as the first argument.
     */
    override fun toString(): String = StringBuilderUtils.buildString(39, "GeneratedJsonAdapter(LocalPlaybackData)")
}
