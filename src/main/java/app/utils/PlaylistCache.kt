package app.utils

import android.content.Context
import java.io.File

/**
 * The cache directory of the files the player downloads for the items it plays: the online
 * subtitles SubtitleManager fetches ("externalSub"). BasePlayer.release deletes it with the danmaku
 * cache.
 */
fun playlistCachePath(context: Context): String = File(context.cacheDir, "externalSub").absolutePath
