/*
 * Defines what each online subtitle provider implements and how a search result becomes a subtitle
 * source. searchAndSelect relies on getDetailFiles, which by default returns the files already
 * attached to the result. It reports failureMessageRes when no file is found.
 */
package subtitle

import com.ixvivan.hills.R
import com.ixvivan.player.models.OnlineSubtitleFile
import com.ixvivan.player.models.OnlineSubtitlePageRequest
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OnlineSubtitleSearchRequest
import com.ixvivan.player.models.OnlineSubtitleSearchResult

// Common search and download API of an online subtitle provider.
interface SubtitleProvider {
    val provider: OnlineSubtitleProvider
    /**
     * This generic message applies unless a provider overrides it.
     */
    val failureMessageRes: Int
        get() = R.string.subtitleProviderFailure

    suspend fun search(
        request: OnlineSubtitleSearchRequest,
        pageRequest: OnlineSubtitlePageRequest,
    ): OnlineSubtitleProviderResult

    /**
     * Providers whose results need a separate detail request override this.
     */
    suspend fun getDetailFiles(result: OnlineSubtitleSearchResult): List<OnlineSubtitleFile> = result.files

    suspend fun downloadFile(file: OnlineSubtitleFile, targetDir: String): Any

    // A single file is selected directly, several files are offered for selection.
    suspend fun searchAndSelect(result: OnlineSubtitleSearchResult): SubtitleSource {
        val files = getDetailFiles(result)
        // An empty list raises a StatusException carrying the provider's failure message.
        if (files.isEmpty()) throw StatusException(failureMessageRes)
        return if (files.size == 1) DirectFileSelection(files.single()) else SelectedFiles(files)
    }
}
