/*
 * Declares the suspending HTTP calls the app makes: playback info and reporting, library items,
 * media segments, thumbnails, subtitle search and download, and danmu search, matching and
 * fetching. Most calls take their full target as a url argument, while the four subtitle-service
 * calls carry a fixed endpoint in their annotation and take only query values. The two calls
 * returning c0_2 hand back a body for the caller to read, as SubtitleDownloadTask does with
 * downloadStream.
 */
package app.net

import com.ixvivan.player.models.AssrtSubtitleData
import com.ixvivan.player.models.DanmuAnimeData
import com.ixvivan.player.models.DanmuAnimeDetailsData
import com.ixvivan.player.models.DanmuData
import com.ixvivan.player.models.DanmuEpisodeSearchData
import com.ixvivan.player.models.DanmuMatchData
import com.ixvivan.player.models.DeviceProfileInfo
import com.ixvivan.player.models.EmbyDanmuData
import com.ixvivan.player.models.Item
import com.ixvivan.player.models.ItemList
import com.ixvivan.player.models.MatchDanmuBody
import com.ixvivan.player.models.MediaSegment
import com.ixvivan.player.models.OpenSubtitlesDownloadLinkData
import com.ixvivan.player.models.OpenSubtitlesSearchData
import com.ixvivan.player.models.PlaybackBody
import com.ixvivan.player.models.PlaybackInfo
import com.ixvivan.player.models.ThumbnailSet
import pp.w_2
import pp.y_2
import so.c0_2

interface StreamingApiService {
    /**
     * Sends deviceProfileInfo as the body and the stream choices as named query values; every
     * nullable argument is passed through unchanged, so the interface itself supplies no defaults.
     */
    @pp.o_2
    suspend fun fetchPlaybackInfo(
        @y_2 url: String,
        @pp.t_2("IsPlayback") isPlayback: Boolean,
        @pp.t_2("MediaSourceId") mediaSourceId: String?,
        @pp.t_2("AudioStreamIndex") audioStreamIndex: Int?,
        @pp.t_2("SubtitleStreamIndex") subtitleStreamIndex: Int?,
        @pp.t_2("MaxStreamingBitrate") maxStreamingBitrate: Long?,
        @pp.t_2("StartTimeTicks") startTimeTicks: Long?,
        @pp.t_2("CurrentPlaySessionId") currentPlaySessionId: String?,
        @pp.a_2 deviceProfileInfo: DeviceProfileInfo,
        @pp.i_2("User-Agent") userAgent: String?
    ): PlaybackInfo
    @pp.f_2
    suspend fun fetchItemList(
        @y_2 url: String,
        @pp.t_2("Fields") fields: String,
        @pp.t_2("EnableImageTypes") enableImageTypes: String,
        @pp.t_2("ImageTypeLimit") imageTypeLimit: Int
    ): ItemList
    @pp.f_2
    suspend fun searchDanmuEpisodes(
        @y_2 url: String,
        @pp.t_2("anime") anime: String,
        @pp.t_2("episode") episode: String?
    ): DanmuEpisodeSearchData

    @w_2
    @pp.f_2
    suspend fun downloadStream(@y_2 url: String): c0_2
    /**
     * Content-Type and reqformat come from each caller, so the way the body is encoded must agree
     * with what they pass; there is no return value to inspect.
     */
    @pp.o_2
    suspend fun reportPlayback(
        @y_2 url: String,
        @pp.i_2("Content-Type") contentType: String,
        @pp.a_2 playbackBody: PlaybackBody,
        @pp.t_2("reqformat") reqformat: String,
    )
    /**
     * includeSegmentTypes is a whole list bound to a single query name.
     */
    @pp.f_2
    suspend fun fetchMediaSegments(
        @y_2 url: String,
        @pp.t_2("includeSegmentTypes") includeSegmentTypes: List<String>,
    ): MediaSegment
    /**
     * cacheMode goes out as the X-Cache-Mode request header, alongside the same field and image
     * options that fetchItemList takes.
     */
    @pp.f_2
    suspend fun fetchItem(
        @pp.i_2("X-Cache-Mode") cacheMode: String,
        @y_2 url: String,
        @pp.t_2("Fields") fields: String,
        @pp.t_2("EnableImageTypes") enableImageTypes: String,
        @pp.t_2("ImageTypeLimit") imageTypeLimit: Int
    ): Item
    /**
     * Keyword, position and count are required; the three file flags are nullable Ints rather than
     * Booleans.
     */
    @pp.f_2("https://api.assrt.net/v1/sub/search")
    suspend fun searchAssrtSubtitles(
        @pp.t_2("q") keyword: String,
        @pp.t_2("pos") position: Int,
        @pp.t_2("cnt") count: Int,
        @pp.t_2("is_file") isFile: Int?,
        @pp.t_2("no_muxer") noMuxer: Int?,
        @pp.t_2("filelist") fileList: Int?
    ): AssrtSubtitleData
    @pp.f_2("https://api.assrt.net/v1/sub/detail")
    suspend fun fetchAssrtSubtitleDetail(
        @pp.t_2("id") id: Int
    ): AssrtSubtitleData
    /**
     * The body is a map from string keys to Long values, so every entry must fit that one value
     * type.
     */
    @pp.o_2("https://api.opensubtitles.com/api/v1/download")
    suspend fun requestSubtitleDownloadLink(
        @pp.a_2 body: Map<String, Long>
    ): OpenSubtitlesDownloadLinkData
    /**
     * Every filter is nullable, so a search by title keyword, by ids, or by season and episode
     * number all go through this one call.
     */
    @pp.f_2("https://api.opensubtitles.com/api/v1/subtitles")
    suspend fun searchOpenSubtitles(
        @pp.t_2("episode_number") episodeIndex: Int?,
        @pp.t_2("imdb_id") imdb: Int?,
        @pp.t_2("languages") languages: String?,
        @pp.t_2("parent_imdb_id") parentImdb: Int?,
        @pp.t_2("parent_tmdb_id") parentTmdb: Int?,
        @pp.t_2("query") keyword: String?,
        @pp.t_2("season_number") seasonIndex: Int?,
        @pp.t_2("tmdb_id") tmdb: Int?
    ): OpenSubtitlesSearchData
    @pp.f_2
    suspend fun searchDanmuAnime(
        @y_2 url: String,
        @pp.t_2("keyword") keyword: String
    ): DanmuAnimeData
    @pp.o_2
    suspend fun matchDanmu(
        @y_2 url: String,
        @pp.a_2 body: MatchDanmuBody
    ): DanmuMatchData
    @pp.f_2
    suspend fun fetchDanmuAnimeDetails(
        @y_2 url: String
    ): DanmuAnimeDetailsData
    @pp.f_2
    suspend fun fetchDanmu(
        @y_2 url: String,
        @pp.t_2("withRelated") withRelated: Boolean,
        @pp.t_2("chConvert") chConvert: Int
    ): DanmuData
    @pp.f_2
    suspend fun fetchEmbyDanmu(
        @y_2 url: String,
        @pp.t_2("option") option: String
    ): EmbyDanmuData
    @pp.f_2
    suspend fun fetchThumbnailSet(
        @y_2 url: String,
        @pp.t_2("MediaSourceId") mediaSourceId: String,
        @pp.t_2("Width") width: Int
    ): ThumbnailSet
    /**
     * range goes out as the standard Range header, for example bytes=0-1023 for the first 1024
     * bytes; like downloadStream, the body is returned for the caller to read.
     */
    @w_2
    @pp.f_2
    suspend fun downloadRange(
        @y_2 url: String,
        @pp.i_2("Range") range: String
    ): c0_2
}
