package storage

import android.content.Context
import danmu2.Md5Utils
import java.io.File
import java.security.MessageDigest
import tracks.TrackUtils

/** Files of downloaded external subtitles. */
object Storage {
    /** The file a subtitle at [url] is downloaded to: named by the URL's MD5, with its extension. */
    fun resolve(context: Context, url: String): File = File(TrackUtils.externalSubtitleDir(context), fileName(url))

    /** The name of that file. */
    fun fileName(url: String): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        val extension = name.substringAfterLast('.', "srt")
        return Md5Utils.toHex(MessageDigest.getInstance("MD5").digest(url.toByteArray())) + "." + extension
    }
}
