/*
 * Searches the ASSRT subtitle service and turns its responses into provider-neutral results, file
 * lists and downloads. search picks one query from the request, calls ApiRequests.searchAssrt and
 * maps each returned subtitle to a result holding a single file without a download URL.
 * getDetailFiles then fetches the detail for that id and builds files that carry URLs.
 * downloadFile only accepts URL-bearing ASSRT targets, so a caller goes search, getDetailFiles,
 * downloadFile in that order. The search and detail flows run on Dispatchers.IO, and only their
 * first emission is used.
 */
package subtitle

import com.ixvivan.hills.R
import com.ixvivan.player.models.AssrtSubtitleData
import com.ixvivan.player.models.OnlineSubtitleDownloadTarget
import com.ixvivan.player.models.OnlineSubtitleFile
import com.ixvivan.player.models.OnlineSubtitlePageRequest
import com.ixvivan.player.models.OnlineSubtitlePagination
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OnlineSubtitleProviderSearchStatus
import com.ixvivan.player.models.OnlineSubtitleSearchRequest
import com.ixvivan.player.models.OnlineSubtitleSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import app.net.ApiRequests
import playback.FileIdQueryFlow

internal class AssrtSubtitleProvider : SubtitleProvider {
    override val provider = OnlineSubtitleProvider.Assrt
    /**
     * Used when no downloadable file is found, in place of the interface's generic failure
     * message.
     */
    override val failureMessageRes: Int = R.string.assrtNoDownloadableFile

    override suspend fun search(
        request: OnlineSubtitleSearchRequest,
        pageRequest: OnlineSubtitlePageRequest,
    ): OnlineSubtitleProviderResult {
        // The first non-empty candidate is searched; only the file name is searched as a file.
        val query = buildList {
            // Candidates are listed in priority order, each paired with whether it is sent as a
            // file search. If every candidate is blank after trimming, search returns a Skipped
            // status without making any request.
            add(request.keyword to false)
            add(request.fileName?.trim().orEmpty() to true)
            // The series name, or the title when there is none, gets an SxxEyy suffix only when
            // both season and episode are known. Series "Show" with season 1 and episode 3 gives
            // "Show S01E03", and a season of 12 stays "S12".
            add((request.seriesName ?: request.title).let { series ->
                val season = request.seasonNumber
                val episode = request.episodeNumber
                if (season != null && episode != null) buildString {
                    append(series)
                    append(" S")
                    append(season.toString().padStart(2, '0'))
                    append('E')
                    append(episode.toString().padStart(2, '0'))
                }.trim() else series.trim()
            } to false)
            add(request.title.trim() to false)
            add(request.seriesName?.trim().orEmpty() to false)
        }
            .map { (value, isFile) -> value.trim() to isFile }
            .firstOrNull { (value, _) -> value.isNotEmpty() }
            ?.let { (value, isFile) ->
                AssrtSearchQuery(kn.o_2.E0(value), isFile)
            }
            ?: return OnlineSubtitleProviderResult(OnlineSubtitleProviderSearchStatus.Skipped, null, null, null, 14)

        // run only yields the flow; the request runs on Dispatchers.IO and first() takes its first
        // emitted value.
        val data: AssrtSubtitleData = run {
            ApiRequests.searchAssrt(query.text, pageRequest.position, pageRequest.count, query.isFile)
        }
            .flowOn(Dispatchers.IO)
            .first()
        // The response goes through SubtitleUtils.throwIfError before any subtitle is read.
        SubtitleUtils.throwIfError(data)

        // A missing sub list gives an empty page. The title is the first non-blank of native name,
        // video name, file name and title, else the numeric id.
        val results = data.sub?.subs.orEmpty().map { sub ->
            val title = listOf(sub.nativeName, sub.videoname, sub.filename, sub.title)
                .firstNotNullOfOrNull { it?.trim()?.takeIf { value -> value.isNotEmpty() } }
                ?: sub.id.toString()
            // A language recognised in the description or names wins over the raw description.
            val langDesc = sub.lang?.desc?.takeIf { it.isNotBlank() }
            // All name fields are joined and lowercased, and the first matching branch wins. "繁体
            // BIG5" becomes zh-TW, while text containing both 简 and 繁 becomes zh-CN. With no match
            // the raw description is kept, which may be null.
            val languageCode = listOfNotNull(langDesc, sub.nativeName, sub.filename, sub.title, sub.videoname)
                .joinToString(" ")
                .lowercase()
                .let { text ->
                    when {
                        "简" in text || "chs" in text || "gb" in text -> "zh-CN"
                        "繁" in text || "cht" in text || "big5" in text -> "zh-TW"
                        "中英" in text || "双语" in text || "bilingual" in text -> "zh-CN"
                        "english" in text || "英文" in text || "eng" in text -> "en"
                        "日" in text || "japanese" in text || "jpn" in text -> "ja"
                        "韩" in text || "korean" in text || "kor" in text -> "ko"
                        else -> langDesc
                    }
                }
            // Each result gets exactly one file whose target has the id and an optional file name
            // but no URL; getDetailFiles supplies the URL-bearing files.
            OnlineSubtitleSearchResult(
                id = sub.id.toString(),
                provider = provider,
                title = title,
                comments = sub.releaseSite,
                language = languageCode,
                languageNameResId = when (languageCode) {
                    "en" -> R.string.english
                    "ja" -> R.string.japanese
                    "ko" -> R.string.korean
                    "zh-CN" -> R.string.simplifiedChinese
                    "zh-TW" -> R.string.traditionalChinese
                    else -> null
                },
                subtitleFormat = sub.subtype?.trim()?.takeIf { it.isNotEmpty() },
                files = listOf(
                    OnlineSubtitleFile(
                        id = sub.id.toString(),
                        fileName = sub.filename?.takeIf { it.isNotBlank() } ?: title,
                        target = OnlineSubtitleDownloadTarget.ASSRT(
                            subtitleId = sub.id,
                            fileName = sub.filename?.takeIf { it.isNotBlank() },
                        ),
                    )
                ),
            )
        }
        // The position advances by the number of results received, and a full page signals more.
        // With position 0 and count 20, 20 results give nextPosition 20 and hasMore true, 15
        // results give hasMore false, and a count of 0 never has more.
        return OnlineSubtitleProviderResult(
            OnlineSubtitleProviderSearchStatus.Success, null,
            ArrayList(results),
            OnlineSubtitlePagination(
                nextPosition = pageRequest.position + results.size,
                count = pageRequest.count,
                hasMore = pageRequest.count > 0 && results.size >= pageRequest.count,
            ), 0
        )
    }

    override suspend fun getDetailFiles(result: OnlineSubtitleSearchResult): List<OnlineSubtitleFile> {
        // The id came from sub.id in search, so it must parse as an Int; anything else is an
        // error.
        val subtitleId = result.id.toIntOrNull() ?: throw IllegalStateException("Invalid ASSRT subtitle id")
        val data: AssrtSubtitleData = run { ApiRequests.assrtDetail(subtitleId) }
            .flowOn(Dispatchers.IO)
            .first()
        SubtitleUtils.throwIfError(data)
        // Prefers the entry whose id matches, falls back to the first entry, and fails when the
        // detail lists none.
        val sub = data.sub?.subs?.firstOrNull { it.id == subtitleId }
            ?: data.sub?.subs?.firstOrNull()
            ?: throw IllegalStateException("ASSRT detail has no subtitle data")
        val title = result.title
        // Entries without a URL, or whose name is not a subtitle file, are dropped. A missing name
        // becomes the title plus the one-based index, so the second entry of "Movie" is
        // "Movie_2.ass". Ids use the original index, so they stay distinct even after entries are
        // skipped.
        return sub.filelist.mapIndexedNotNull { index, file ->
            val url = file.url?.takeIf { it.isNotBlank() } ?: return@mapIndexedNotNull null
            val fileName = file.f?.takeIf { it.isNotBlank() } ?: "${title}_${index + 1}.ass"
            if (!SubtitleUtils.isSubtitleFile(fileName)) return@mapIndexedNotNull null
            OnlineSubtitleFile(
                id = "$subtitleId:$index",
                fileName = fileName,
                target = OnlineSubtitleDownloadTarget.ASSRT(
                    subtitleId = subtitleId,
                    fileName = fileName,
                    url = url,
                ),
            )
        }.ifEmpty {
            // Reached only when no file-list entry survived; the subtitle's own URL then yields at
            // most one file. Its name comes from the file name, else from the URL's last path
            // segment without the query when that is a subtitle file, such as "b.srt" from
            // ".../b.srt?x=1", else from the title plus ".ass".
            listOfNotNull(
                sub.url?.takeIf { it.isNotBlank() }?.let { url ->
                    val fileName = sub.filename?.takeIf { it.isNotBlank() }
                        ?: url.substringBefore('?').substringAfterLast('/').takeIf(SubtitleUtils::isSubtitleFile)
                        ?: "$title.ass"
                    OnlineSubtitleFile(
                        id = subtitleId.toString(),
                        fileName = fileName,
                        target = OnlineSubtitleDownloadTarget.ASSRT(
                            subtitleId = subtitleId,
                            fileName = fileName,
                            url = url,
                        ),
                    )
                }
            )
        }
    }

    override suspend fun downloadFile(file: OnlineSubtitleFile, targetDir: String): Any {
        // Only ASSRT targets with a non-blank URL can be downloaded; in this class URLs are set in
        // getDetailFiles, while search passes none.
        val target = file.target as? OnlineSubtitleDownloadTarget.ASSRT
            ?: error("Invalid ASSRT subtitle file target")
        val url = target.url?.takeIf { it.isNotBlank() }
            ?: error("ASSRT subtitle file has no download URL")
        // The characters \ / : * ? " < > | in the file name become underscores, so "a:b?.srt" is
        // saved as "a_b_.srt" under targetDir; the first emitted value of the download flow is
        // returned.
        return ApiRequests.downloadFile(
            url,
            "$targetDir/${file.fileName.replace(Regex("[\\\\/:*?\"<>|]"), "_")}"
        ).first()
    }
}
