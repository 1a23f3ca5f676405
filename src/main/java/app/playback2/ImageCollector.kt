/*
 * Acts as a flow collector whose behaviour is fixed by kind when it is built. It can turn a
 * response body into an MD5 hex string and pass it on to the owner collector. It can run a
 * reporter task on the main dispatcher. Otherwise it loads a media item's artwork into the session
 * manager's artwork state. The type that owner must have depends on kind, and a mismatch fails at
 * the cast.
 */
package app.playback2

import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import danmu2.Md5Utils as Hashing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import playback.MediaItemInfo
import repository.MediaRepository
import so.*

/**
 * kind picks the behaviour. 0 hashes a response body, 1 runs the start callback on the main thread
 * (app.cache.SuspendTaskLambda kind 4: updateLastWatchedDate to Dart),
 * and any other value loads a thumbnail.
 */
class ImageCollector(
    private val owner: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val inputStream = (value as so.c0_2).h().L()
                // use closes the stream whether hashing finishes or throws, and the hex string is
                // the block's result.
                val hex = inputStream.use { reader ->
                    val bufSize = 256 * 1024
                    val totalLimit = 16 * 1024 * 1024

                    val copyBuf = ByteArray(bufSize)
                    val imageDigest = Hashing.md5
                    // reset clears any bytes left in the digest from earlier use before the first
                    // update.
                    imageDigest.reset()

                    var toRead = bufSize
                    var totalRead = 0

                    // Only the first 16 MiB of the body are hashed.
                    while (true) {
                        val n = reader.read(copyBuf, 0, toRead)
                        // -1 marks the end of the stream, so a body shorter than the limit ends
                        // here with every byte hashed.
                        if (n == -1 || totalRead >= totalLimit) break
                        imageDigest.update(copyBuf, 0, n)
                        totalRead += n
                        // toRead shrinks so that the last read stops at the limit. With 16 MiB
                        // minus 100 KiB already read, it asks for 100 KiB instead of 256 KiB. At
                        // exactly 16 MiB it becomes 0, and the next pass breaks on the limit
                        // check.
                        toRead = minOf(totalLimit - totalRead, bufSize)
                    }

                    Hashing.toHex(imageDigest.digest())
                }
                (owner as FlowCollector<Any>).emit(hex as Any)
            }
            1 -> {
                // The task runs with owner cast to PlaybackReporter2, and emit suspends until it
                // returns.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, app.cache.SuspendTaskLambda(owner as PlaybackReporter2, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
            else -> loadThumbnail(value as MediaItemInfo)
        }
    }

    suspend fun loadThumbnail(mediaItem: MediaItemInfo) {
        val viewModel = owner as MediaSessionManager
        val thumbnail = viewModel.artwork
        val app = viewModel.application
        try {
            // When there is no 300 by 300 URL, the artwork is cleared and no request is made.
            val url = mediaItem.getImageUrl(300, 300)
            if (url == null) {
                thumbnail.value = null
                return
            }
            val imageLoader = Coil.imageLoader(app)
            // The User-Agent comes from createPlaybackDataCopy called with four nulls.
            // allowHardware(false) keeps Coil from returning a hardware bitmap.
            val request = ImageRequest.Builder(app)
                .data(url)
                .addHeader("User-Agent", (viewModel.danmuRepository.get() as MediaRepository).createPlaybackDataCopy(null, null, null, null).userAgent)
                .allowHardware(false)
                .build()
            val result = withContext(Dispatchers.Main.immediate) {
                imageLoader.execute(request)
            }
            val drawable = result.drawable
            // Only a successful result holding a BitmapDrawable updates the artwork. A failed load
            // or another drawable type leaves the previous value in place.
            if (result is SuccessResult && drawable is BitmapDrawable) {
                thumbnail.value = drawable.bitmap
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so the artwork keeps its last value.
            e.printStackTrace()
        }
    }
}
