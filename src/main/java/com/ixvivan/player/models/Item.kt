/*
 * Models a media item that Moshi decodes from JSON with capitalized keys, carrying metadata, image
 * tags, user data, media sources, people and chapters. Computed properties pull external provider
 * ids out of the ProviderIds map. A chapter check compares the chapter list against a five-minute
 * grid derived from the runtime to decide whether the chapters should be treated as invalid.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.player.ticksToDuration
import java.util.Date

/**
 * The adapter is generated at compile time; name and id fall back to empty strings and trickplay
 * to null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "Name") val name: String = "",
    @Json(name = "Id") val id: String = "",
    @Json(name = "RunTimeTicks") val runTimeTicks: Long?,
    @Json(name = "IndexNumber") val indexNumber: Int?,
    @Json(name = "ParentIndexNumber") val parentIndexNumber: Int?,
    @Json(name = "Type") val type: String?,
    @Json(name = "ParentLogoItemId") val parentLogoItemId: String?,
    @Json(name = "ParentBackdropItemId") val parentBackdropItemId: String?,
    @Json(name = "ParentBackdropImageTags") val parentBackdropImageTags: List<String>?,
    @Json(name = "UserData") val userData: UserData?,
    @Json(name = "SeriesName") val seriesName: String?,
    @Json(name = "SeriesId") val seriesId: String?,
    @Json(name = "SeasonId") val seasonId: String?,
    @Json(name = "SeriesPrimaryImageTag") val seriesPrimaryImageTag: String?,
    @Json(name = "SeasonName") val seasonName: String?,
    @Json(name = "ImageTags") val imageTags: ImageTags?,
    @Json(name = "BackdropImageTags") val backdropImageTags: List<String>?,
    @Json(name = "ParentLogoImageTag") val parentLogoImageTag: String?,
    @Json(name = "ParentId") val parentId: String?,
    @Json(name = "ChildCount") val childCount: Int?,
    @Json(name = "CollectionType") val collectionType: String?,
    @Json(name = "Overview") val overview: String?,
    @Json(name = "MediaSources") val mediaSources: List<MediaSource>?,
    @Json(name = "ProductionYear") val productionYear: Int?,
    @Json(name = "ParentThumbItemId") val parentThumbItemId: String?,
    @Json(name = "ParentThumbImageTag") val parentThumbImageTag: String?,
    @Json(name = "PrimaryImageItemId") val primaryImageItemId: String?,
    @Json(name = "PrimaryImageTag") val primaryImageTag: String?,
    @Json(name = "Chapters") val chapters: List<Chapter>?,
    @Json(name = "Width") val width: Int?,
    @Json(name = "Height") val height: Int?,
    @Json(name = "ProviderIds") val providerIds: Map<String, String>?,
    @Json(name = "IndexNumberEnd") val indexNumberEnd: Int?,
    @Json(name = "PrimaryImageAspectRatio") val primaryImageAspectRatio: Double?,
    @Json(name = "CommunityRating") val communityRating: Double?,
    @Json(name = "PremiereDate") val premiereDate: Date?,
    @Json(name = "OfficialRating") val officialRating: String?,
    @Json(name = "Genres") val genres: List<String>?,
    @Json(name = "Taglines") val taglines: List<String>?,
    @Json(name = "People") val people: List<People>?,
    @Json(name = "ServerId") val serverId: String?,
    @Json(name = "Trickplay") val trickplay: Map<String, Map<String, JellyfinTrickplayInfo>>? = null,
) {
    // Returns the value of the first entry, in the map's iteration order, whose key equals "imdb"
    // ignoring case and whose value starts with "tt". It is null when providerIds is null or
    // nothing matches.
    val imdb: String?
        get() {
            providerIds?.entries?.forEach {
                if (it.key.equals("imdb", true) && it.value.startsWith("tt")) {
                    return it.value
                }
            }
            return null
        }
    // A tmdb value counts only if it parses as an Int, so "603" is returned while "abc" or a
    // number beyond Int range is skipped.
    val tmdb: String?
        get() {
            providerIds?.entries?.forEach {
                if (it.key.equals("tmdb", true) && it.value.toIntOrNull() != null) {
                    return it.value
                }
            }
            return null
        }
    // Same rule as tmdb: the key match ignores case and the value must parse as an Int.
    val tvdb: String?
        get() {
            providerIds?.entries?.forEach {
                if (it.key.equals("tvdb", true) && it.value.toIntOrNull() != null) {
                    return it.value
                }
            }
            return null
        }

    // Missing chapters count as invalid, and so do image-less chapters that were
    // generated every five minutes over the whole runtime.
    fun isInvalidChapters(): Boolean {
        if (!chapters.isNullOrEmpty()) {
            // If any chapter carries a non-empty image tag, the list counts as valid right away.
            if (!chapters.any { !it.imageTag.isNullOrEmpty() }) {
                // Expected count for chapters every five minutes from zero: whole minutes / 5 + 1.
                // A 47-minute runtime gives 47 / 5 + 1 = 10 chapters (0, 5, ... 45). A null
                // runtime counts as 0 and expects exactly 1 chapter.
                val tickMins = (ticksToDuration(runTimeTicks ?: 0)).inWholeMinutes / 5 + 1
                if (tickMins.toInt() == chapters.size) {
                    var startsEvery5 = true
                    for (chapter in chapters) {
                        val ticks = ticksToDuration(chapter.startPositionTicks).inWholeSeconds
                        // Each start must fall on a multiple of 300 whole seconds. The seconds are
                        // truncated, so a start at 600.4 s reads as 600 and still passes.
                        if ((ticks % 300).toInt() != 0) {
                            startsEvery5 = false
                            break
                        }
                    }
                    if (startsEvery5) {
                        return true
                    } else {
                        return false
                    }
                } else {
                    // A count that differs from the five-minute grid means the chapters did not
                    // come from that pattern, so they are kept as valid.
                    return false
                }
            } else {
                return false
            }
        } else {
            // A null or empty chapter list is reported as invalid.
            return true
        }
    }
}
