/*
 * Can serve as the body of a flow: it fetches through ServiceHolder.playbackService and emits one
 * File after the copy is done.
 */
package app.net

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector

// Downloads the file at downloadUrl to subtitlePath and emits the written file
class SubtitleDownloadTask(
    private val downloadUrl: String,
    private val subtitlePath: String,
) : suspend (FlowCollector<File>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<File>) {
        val response = ServiceHolder.playbackService.downloadStream(downloadUrl)
        val subtitleFile = File(subtitlePath)
        // parentFile is null for a bare file name, and then no directories are made.
        subtitleFile.parentFile?.mkdirs()
        response.byteStream().use { input ->
            FileOutputStream(subtitleFile).use { outputStream ->
                input.copyTo(outputStream)
            }
        }

        // Emitted only after both streams are closed, so the collector sees the whole file.
        collector.emit(subtitleFile)
    }
}
