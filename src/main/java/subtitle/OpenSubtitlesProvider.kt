/*
 * Finds subtitles on OpenSubtitles and downloads the chosen file. search picks one of three
 * OpenSubtitlesSearch queries, takes its first emission and maps each returned entry into an
 * OnlineSubtitleSearchResult with its files. downloadFile needs a file from those results: it
 * looks up a download link by file id, then saves the file under the given directory using only
 * the base name of the returned file name.
 */
package subtitle

import app.net.ApiRequests
import com.ixvivan.player.models.OnlineSubtitleDownloadTarget
import com.ixvivan.player.models.OnlineSubtitleFile
import com.ixvivan.player.models.OnlineSubtitlePageRequest
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OnlineSubtitleProviderSearchStatus
import com.ixvivan.player.models.OnlineSubtitleSearchRequest
import com.ixvivan.player.models.OnlineSubtitleSearchResult
import com.ixvivan.player.models.OpenSubtitlesDownloadLinkData
import com.ixvivan.player.models.OpenSubtitlesSearchData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import playback.FileIdQueryFlow
import app.net.FileIdQuery
import app.net.OpenSubtitlesSearch

class OpenSubtitlesProvider : SubtitleProvider {
    override val provider = OnlineSubtitleProvider.OpenSubtitles

    override suspend fun search(
        request: OnlineSubtitleSearchRequest,
        pageRequest: OnlineSubtitlePageRequest
    ): OnlineSubtitleProviderResult {
        // 跳过空请求, 不提供id的情况下直接返回空结果
        if (request.keyword.isBlank() && when (request.type) {
                "Episode" -> request.seriesImdb == null && request.seriesTmdb == null || request.seasonNumber == null || request.episodeNumber == null
                else -> request.imdb == null && request.tmdb == null
            }) {
            // For an episode, && binds before ||, so the request is skipped when both series ids
            // are null or when either the season or episode number is null; a non-blank keyword
            // always skips this check.
            return OnlineSubtitleProviderResult(
                OnlineSubtitleProviderSearchStatus.Skipped, null, null, null, 14
            )
        }

        // A non-blank keyword takes priority, so any ids on the request are ignored; for example,
        // keyword "abc" with an imdb id still runs a keyword-only search.
        val body: OpenSubtitlesSearchData = when {
            request.keyword.isNotBlank() -> OpenSubtitlesSearch(
                keywordText = request.keyword,
                languageText = request.language.languageCode
            ).first()

            // Episodes are searched by the series (parent) ids plus season and episode numbers,
            // not by the episode's own imdb or tmdb.
            request.type == "Episode" ->
                OpenSubtitlesSearch(
                    episodeNumberText = request.episodeNumber,
                    languageText = request.language.languageCode,
                    parentImdbIdText = request.seriesImdb,
                    seasonNumberText = request.seasonNumber,
                    parentTmdbIdText = request.seriesTmdb
                ).first()

            else -> {
                OpenSubtitlesSearch(
                    languageText = request.language.languageCode,
                    imdbIdText = request.imdb,
                    tmdbIdText = request.tmdb
                ).first()
            }
        }

        // Builds one result per entry in body.data, in the service's order; an empty data list
        // yields Success with an empty list.
        return OnlineSubtitleProviderResult(
            OnlineSubtitleProviderSearchStatus.Success, null, ArrayList(body.data.map {
                // Fall back to the first non-blank file name, then to the id
                val release = it.attributes.release.takeIf { release -> release.isNotBlank() }
                    ?: it.attributes.files.find { it.fileName.isNotBlank() }?.fileName
                    ?: it.id
                OnlineSubtitleSearchResult(
                    id = it.id,
                    provider = OnlineSubtitleProvider.OpenSubtitles,
                    title = release,
                    comments = it.attributes.comments,
                    language = it.attributes.language,
                    languageNameResId = it.attributes.languageNameStringId,
                    downloadCount = it.attributes.downloadCount,
                    imageUrl = it.attributes.relatedLinks?.firstOrNull()?.let {
                        // Only the first related link is checked, and a blank image URL becomes
                        // null.
                        val imgUrl = it.imgUrl
                        imgUrl?.takeIf { url -> url.isNotBlank() }
                    },
                    files = it.attributes.files.map {
                        // Each file's id is its numeric fileId as text, and a blank file name
                        // falls back to the entry's release title.
                        OnlineSubtitleFile(
                            id = it.fileId.toString(),
                            fileName = it.fileName.takeIf { it.isNotBlank() } ?: release,
                            target = OnlineSubtitleDownloadTarget.OpenSubtitles(
                                fileId = it.fileId
                            )
                        )
                    }
                )
            }), null, 0
        )
    }

    override suspend fun downloadFile(
        file: OnlineSubtitleFile,
        directory: String
    ): Any {
        // A target from any other provider throws IllegalStateException before any network call.
        val target = file.target.let { it as? OnlineSubtitleDownloadTarget.OpenSubtitles }
            ?: error("Invalid OpenSubtitles download target")

        // flowOn moves the link lookup upstream onto the IO dispatcher, and first takes its first
        // emission.
        val body: OpenSubtitlesDownloadLinkData = FileIdQueryFlow<OpenSubtitlesDownloadLinkData>(FileIdQuery(target.fileId, null))
            .flowOn(Dispatchers.IO)
            .first()

        return ApiRequests.downloadFile(
            body.link,
            "$directory/${localFileName(body.fileName)}"
        ).first()
    }

    /**
     * Keeps only the text after the last '/' or '\\', so "a/b\\c.srt" becomes "c.srt". A name
     * ending in a separator leaves a blank base and throws, and "." or ".." also throw, so the
     * joined path never names the directory itself or its parent.
     */
    private fun localFileName(name: String): String {
        val baseName = name.substringAfterLast('/').substringAfterLast('\\')
        if (baseName.isBlank() || baseName == "." || baseName == "..") {
            error("Invalid OpenSubtitles file name")
        }
        return baseName
    }
}
