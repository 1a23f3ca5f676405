// Test stand-in, not the app's own code: a small Emby/Jellyfin server on 127.0.0.1 that serves the
// endpoints the player's data layer calls, from a little library it holds as data: one movie with two
// versions, a series with one season of three episodes, chapters, media segments, external subtitle
// files, Jellyfin trickplay tiles and Emby thumbnail sets (drawn as PNGs of the sizes the item's trickplay info gives, each
// thumbnail in a grey by its number), images and a short WAV file to stream.
// It records every request and the playback reports (Sessions/Playing, .../Progress, .../Stopped) it
// receives, so a test can read them back. In Jellyfin mode it answers no /emby-prefixed path and
// serves subtitle streams without a token, as Jellyfin does; in Emby mode it answers both path forms
// and records which came.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class EmbyServer @JvmOverloads constructor(
    /** true: behave as Jellyfin (no /emby prefix). */
    val jellyfin: Boolean = false,
    /** When set, requests must carry it (api_key / ApiKey / X-Emby-Token query, or X-Emby-Token header). */
    val accessToken: String? = null,
) : AutoCloseable {

    /** One request as the server saw it. */
    class Request(
        val method: String,
        /** Path without the /emby prefix. */
        val path: String,
        val embyPrefix: Boolean,
        val query: Map<String, String?>,
        val headers: Map<String, String>,
        val body: String,
    )

    /** One playback report: event is "start", "progress" or "stopped"; body is the parsed JSON. */
    class PlaybackReport(val event: String, val path: String, val body: Map<String, Any?>, val query: Map<String, String?>) {
        val itemId: String? get() = body["ItemId"] as String?
        val positionTicks: Long? get() = (body["PositionTicks"] as Number?)?.toLong()
        val mediaSourceId: String? get() = body["MediaSourceId"] as String?
        val playSessionId: String? get() = body["PlaySessionId"] as String?
        val eventName: String? get() = body["EventName"] as String?
        val isPaused: Boolean? get() = body["IsPaused"] as Boolean?
    }

    val serverId = if (jellyfin) "standin-jellyfin" else "standin-emby"
    val userId = "user-1"
    val requests: MutableList<Request> = CopyOnWriteArrayList()
    val playbackReports: MutableList<PlaybackReport> = CopyOnWriteArrayList()
    /** PlaybackInfo requests: their query values and device-profile body. */
    val playbackInfoRequests: MutableList<Request> = CopyOnWriteArrayList()

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val playSessions = AtomicInteger()

    // ---- the library ----

    class Stream(
        val index: Int, val type: String, val codec: String, val language: String?, val title: String?,
        val isExternal: Boolean = false, val isDefault: Boolean = false, val text: String? = null,
    )

    class Source(val id: String, val name: String, val bitrate: Long, val width: Int, val height: Int, val streams: List<Stream>)

    class Entry(
        val id: String, val name: String, val type: String,
        val runTimeTicks: Long? = null,
        val seriesId: String? = null, val seriesName: String? = null,
        val seasonId: String? = null, val seasonName: String? = null,
        val parentId: String? = null,
        val indexNumber: Int? = null, val parentIndexNumber: Int? = null,
        val productionYear: Int? = null,
        val providerIds: Map<String, String> = emptyMap(),
        val sources: List<Source> = emptyList(),
        val chapters: List<Triple<String, Long, String>> = emptyList(),
        val segments: List<Triple<String, Long, Long>> = emptyList(),
        val positionTicks: Long = 0,
    )

    private fun srt(vararg lines: String): String = lines.mapIndexed { i, line ->
        "${i + 1}\n00:00:0${i},000 --> 00:00:0${i},900\n$line\n"
    }.joinToString("\n")

    private fun streams(prefix: String, language: String): List<Stream> = listOf(
        Stream(0, "Video", "h264", null, null, isDefault = true),
        Stream(1, "Audio", "aac", language, "$language stereo", isDefault = true),
        Stream(2, "Audio", "ac3", "jpn", "jpn 5.1"),
        Stream(3, "Subtitle", "subrip", "eng", "English", isExternal = true, isDefault = true,
            text = srt("$prefix line one", "$prefix line two")),
        Stream(4, "Subtitle", "ass", "chi", "Chinese", isExternal = true,
            text = "[Script Info]\nScriptType: v4.00+\n\n[Events]\nFormat: Layer, Start, End, Style, Text\n" +
                "Dialogue: 0,0:00:00.00,0:00:01.00,Default,$prefix ass line\n"),
        Stream(5, "Subtitle", "subrip", "ger", "German (embedded)"),
    )

    /** The items, by id. */
    val items: Map<String, Entry> = listOf(
        Entry(
            "movie-1", "Stand-in Movie", "Movie", runTimeTicks = 6_000_000_000L, productionYear = 2020,
            providerIds = mapOf("Imdb" to "tt0000001", "Tmdb" to "1001"),
            sources = listOf(
                Source("ms-movie-1-hd", "Stand-in Movie 1080p HDR", 8_000_000L, 1920, 1080, streams("Movie HD", "eng")),
                Source("ms-movie-1-sd", "Stand-in Movie 720p", 3_000_000L, 1280, 720, streams("Movie SD", "eng")),
            ),
            chapters = listOf(
                Triple("Opening", 0L, "Chapter"),
                Triple("Intro", 100_000_000L, "IntroStart"),
                Triple("Story", 900_000_000L, "IntroEnd"),
            ),
            positionTicks = 300_000_000L,
        ),
        Entry("series-1", "Stand-in Show", "Series", productionYear = 2021,
            providerIds = mapOf("Imdb" to "tt0000100", "Tmdb" to "2001", "Tvdb" to "3001")),
        Entry("season-1", "Season 1", "Season", seriesId = "series-1", seriesName = "Stand-in Show",
            parentId = "series-1", indexNumber = 1),
    ).plus((1..3).map { n ->
        Entry(
            "episode-$n", "Episode $n", "Episode", runTimeTicks = 14_400_000_000L,
            seriesId = "series-1", seriesName = "Stand-in Show", seasonId = "season-1", seasonName = "Season 1",
            parentId = "season-1", indexNumber = n, parentIndexNumber = 1, productionYear = 2021,
            providerIds = mapOf("Imdb" to "tt000010$n", "Tmdb" to "20010$n"),
            sources = listOf(Source("ms-episode-$n", "Stand-in Show S01E0$n", 4_000_000L, 1920, 1080, streams("Episode $n", "eng"))),
            chapters = listOf(Triple("Intro", 0L, "IntroStart"), Triple("Part 1", 900_000_000L, "IntroEnd")),
            segments = listOf(Triple("Intro", 0L, 900_000_000L), Triple("Outro", 13_800_000_000L, 14_400_000_000L)),
        )
    }).associateBy { it.id }

    /** Trickplay tiles: width 320, 10x10 tiles of 320x180, one thumbnail every 10 s. */
    val trickplayWidth = 320
    val trickplayInterval = 10_000

    // ---- lifecycle ----


    private val server = StandInHttp { handle(it) }

    /** The server address to hand the app, e.g. "http://127.0.0.1:40123". */
    val url: String get() = "http://127.0.0.1:${server.port}"
    val port: Int get() = server.port

    override fun close() = server.close()

    /** The next PlaySessionId this server will hand out is "play-session-<n>". */
    val lastPlaySessionId: String? get() = playSessions.get().takeIf { it > 0 }?.let { "play-session-$it" }

    // ---- HTTP ----

    private fun json(value: Any?, code: Int = 200): Reply =
        Reply().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(anyAdapter.toJson(value))

    private fun notFound(what: String) = Reply().setResponseCode(404).setBody("Not found: $what")

    private fun handle(recorded: Incoming): Reply {
        val url = recorded.requestUrl
        var path = url.encodedPath
        val prefixed = path == "/emby" || path.startsWith("/emby/")
        if (prefixed) path = path.removePrefix("/emby")
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) }
        val request = Request(
            recorded.method, path, prefixed, query,
            recorded.headers.toMultimap().mapValues { it.value.joinToString(",") },
            recorded.body,
        )
        requests.add(request)
        if (jellyfin && prefixed) return notFound(url.encodedPath)
        // Jellyfin serves subtitle streams without a token; everything else needs one.
        val anonymous = jellyfin && Regex("/Videos/[^/]+/[^/]+/Subtitles/.*").matches(path)
        if (accessToken != null && !anonymous) {
            val given = listOf("api_key", "ApiKey", "X-Emby-Token", "api_key".uppercase()).firstNotNullOfOrNull { query[it] }
                ?: recorded.getHeader("X-Emby-Token")
                ?: recorded.getHeader("Authorization")?.let { Regex("Token=\"?([^\",]+)").find(it)?.groupValues?.get(1) }
            if (given != accessToken) return Reply().setResponseCode(401).setBody("Unauthorized")
        }
        val segments = path.trim('/').split('/')
        val method = request.method
        return when {
            method == "POST" && path.startsWith("/Sessions/Playing") -> report(request, segments)
            method == "POST" && segments.size == 3 && segments[0] == "Items" && segments[2] == "PlaybackInfo" ->
                playbackInfo(request, segments[1])
            segments.size == 4 && segments[0] == "Users" && segments[2] == "Items" ->
                items[segments[3]]?.let { json(itemJson(it)) } ?: notFound("item ${segments[3]}")
            segments.size == 3 && segments[0] == "Users" && segments[2] == "Items" -> itemList(children(query["ParentId"]))
            segments == listOf("Items") -> itemList(children(query["ParentId"]))
            segments.size == 3 && segments[0] == "Shows" && segments[2] == "Episodes" ->
                itemList(items.values.filter { it.type == "Episode" && it.seriesId == segments[1] &&
                    (query["SeasonId"] == null || it.seasonId == query["SeasonId"]) }.sortedBy { it.indexNumber })
            segments.size == 2 && segments[0] == "MediaSegments" -> mediaSegments(segments[1])
            segments.size == 6 && segments[0] == "Videos" && segments[3] == "Subtitles" -> subtitleFile(segments)
            segments.size == 5 && segments[0] == "Videos" && segments[2] == "Trickplay" -> trickplayTile(segments, query)
            segments.size == 3 && segments[0] == "Videos" && segments[2].startsWith("stream") -> media(recorded, segments[1])
            segments.size == 3 && segments[0] == "Items" && segments[2] == "ThumbnailSet" -> thumbnailSet(segments[1], query)
            segments.size == 4 && segments[0] == "Items" && segments[2] == "Images" && segments[3] == "Thumbnail" -> thumbnail(segments[1], query)
            segments.size >= 4 && segments[0] == "Items" && segments[2] == "Images" ->
                if (items.containsKey(segments[1])) image(recorded) else notFound("item ${segments[1]}")
            else -> notFound(path)
        }
    }

    private fun report(request: Request, segments: List<String>): Reply {
        val event = when (segments.getOrNull(2)) {
            null -> "start"
            "Progress" -> "progress"
            "Stopped" -> "stopped"
            else -> return notFound(request.path)
        }
        playbackReports.add(PlaybackReport(event, request.path, mapAdapter.fromJson(request.body.ifEmpty { "{}" }) ?: emptyMap(), request.query))
        return Reply().setResponseCode(204)
    }

    private fun children(parentId: String?): List<Entry> =
        items.values.filter { parentId == null || it.parentId == parentId }.sortedBy { it.indexNumber ?: 0 }

    private fun itemList(list: List<Entry>) = json(mapOf("Items" to list.map { itemJson(it) }, "TotalRecordCount" to list.size))

    private fun sourceJson(item: Entry, source: Source, transcodeFor: Long?): Map<String, Any?> {
        val overCap = transcodeFor != null && transcodeFor < source.bitrate
        return mapOf(
            "Protocol" to "File",
            "Id" to source.id,
            "Path" to "/media/${source.name}.mkv",
            "Type" to "Default",
            "Container" to "wav",
            "Size" to WAV.size.toLong(),
            "Name" to source.name,
            "RunTimeTicks" to item.runTimeTicks,
            "Bitrate" to source.bitrate,
            "SupportsDirectStream" to !overCap,
            "SupportsTranscoding" to true,
            "AddApiKeyToDirectStreamUrl" to false,
            "ETag" to "etag-${source.id}",
            "DirectStreamUrl" to "/Videos/${item.id}/stream.wav?Static=true&MediaSourceId=${source.id}" +
                if (overCap) "&TranscodeReasons=ContainerBitrateExceedsLimit" else "",
            "TranscodingUrl" to if (overCap) "/Videos/${item.id}/stream.wav?MediaSourceId=${source.id}&MaxStreamingBitrate=$transcodeFor" else null,
            "MediaStreams" to source.streams.map { s ->
                val ext = if (s.codec == "ass") "ass" else "srt"
                mapOf(
                    "Index" to s.index, "Type" to s.type, "Codec" to s.codec, "Language" to s.language,
                    "DisplayLanguage" to s.language, "Title" to s.title, "DisplayTitle" to s.title,
                    "IsDefault" to s.isDefault, "IsExternal" to s.isExternal,
                    "IsTextSubtitleStream" to (s.type == "Subtitle"),
                    "DeliveryUrl" to if (s.isExternal) "/Videos/${item.id}/${source.id}/Subtitles/${s.index}/Stream.$ext" else null,
                    "Width" to if (s.type == "Video") source.width else null,
                    "Height" to if (s.type == "Video") source.height else null,
                    "BitDepth" to if (s.type == "Video") 8 else null,
                    "AverageFrameRate" to if (s.type == "Video") 23.976 else null,
                    "VideoRange" to if (s.type == "Video") (if (source.name.contains("HDR")) "HDR 10" else "SDR") else null,
                )
            },
        )
    }

    private fun itemJson(item: Entry): Map<String, Any?> = mapOf(
        "Name" to item.name,
        "Id" to item.id,
        "ServerId" to serverId,
        "Type" to item.type,
        "RunTimeTicks" to item.runTimeTicks,
        "IndexNumber" to item.indexNumber,
        "ParentIndexNumber" to item.parentIndexNumber,
        "SeriesId" to item.seriesId,
        "SeriesName" to item.seriesName,
        "SeasonId" to item.seasonId,
        "SeasonName" to item.seasonName,
        "ParentId" to item.parentId,
        "ProductionYear" to item.productionYear,
        "ProviderIds" to item.providerIds,
        "Overview" to "${item.name} (stand-in library)",
        "ImageTags" to mapOf("Primary" to "tag-${item.id}"),
        "BackdropImageTags" to listOf("backdrop-${item.id}"),
        "UserData" to mapOf(
            "PlaybackPositionTicks" to item.positionTicks,
            "PlayedPercentage" to item.runTimeTicks?.let { 100.0 * item.positionTicks / it },
            "IsFavorite" to false,
            "Played" to false,
        ),
        "MediaSources" to item.sources.map { sourceJson(item, it, null) },
        "Chapters" to item.chapters.mapIndexed { i, (name, ticks, marker) ->
            mapOf("ChapterIndex" to i, "Name" to name, "StartPositionTicks" to ticks, "MarkerType" to marker)
        },
        "Trickplay" to if (jellyfin && item.sources.isNotEmpty()) item.sources.associate { source ->
            source.id to mapOf(
                trickplayWidth.toString() to mapOf(
                    "Width" to trickplayWidth, "Height" to 180, "TileWidth" to 10, "TileHeight" to 10,
                    "ThumbnailCount" to ((item.runTimeTicks ?: 0L) / 10_000 / trickplayInterval).toInt(),
                    "Interval" to trickplayInterval, "Bandwidth" to 10_000,
                )
            )
        } else null,
    )

    private fun playbackInfo(request: Request, itemId: String): Reply {
        val item = items[itemId] ?: return notFound("item $itemId")
        playbackInfoRequests.add(request)
        val sourceId = request.query["MediaSourceId"]
        val cap = request.query["MaxStreamingBitrate"]?.toLongOrNull()
        val sources = item.sources.filter { sourceId == null || it.id == sourceId }
        val playSessionId = request.query["CurrentPlaySessionId"] ?: "play-session-${playSessions.incrementAndGet()}"
        return json(mapOf("MediaSources" to sources.map { sourceJson(item, it, cap) }, "PlaySessionId" to playSessionId))
    }

    private fun mediaSegments(itemId: String): Reply {
        val item = items[itemId] ?: return notFound("item $itemId")
        return json(mapOf("Items" to item.segments.map { (type, start, end) ->
            mapOf("Type" to type, "StartTicks" to start, "EndTicks" to end, "ItemId" to item.id)
        }, "TotalRecordCount" to item.segments.size))
    }

    private fun subtitleFile(segments: List<String>): Reply {
        val item = items[segments[1]] ?: return notFound("item ${segments[1]}")
        val source = item.sources.firstOrNull { it.id == segments[2] } ?: return notFound("source ${segments[2]}")
        val stream = source.streams.firstOrNull { it.index.toString() == segments[4] && it.text != null }
            ?: return notFound("subtitle ${segments[4]}")
        val type = if (segments[5].endsWith(".ass")) "text/x-ssa" else "application/x-subrip"
        return Reply().setHeader("Content-Type", "$type; charset=utf-8").setBody(stream.text!!)
    }

    private fun thumbnailSet(itemId: String, query: Map<String, String?>): Reply {
        if (jellyfin) return notFound("ThumbnailSet")
        val item = items[itemId] ?: return notFound("item $itemId")
        val sourceId = query["MediaSourceId"] ?: item.sources.firstOrNull()?.id
        if (item.sources.none { it.id == sourceId }) return notFound("source $sourceId")
        val step = trickplayInterval * 10_000L
        val count = ((item.runTimeTicks ?: 0L) / step).toInt()
        return json(mapOf("AspectRatio" to 16f / 9f, "Thumbnails" to (0 until count).map {
            mapOf("PositionTicks" to it * step, "ImageTag" to "thumb-$sourceId-$it")
        }))
    }

    /** The thumbnails of an item's source, one every trickplayInterval ms of its runtime. */
    private fun thumbnailCount(item: Entry) = ((item.runTimeTicks ?: 0L) / 10_000 / trickplayInterval).toInt()

    /** The colour of thumbnail [n] of an item (trickplayWidth x 180): one of fifteen greys, by its number. */
    fun shade(n: Int) = 0x101010 * (n % 15 + 1)

    /** Jellyfin's trickplay tile: /Videos/{item}/Trickplay/{width}/{tile}.jpg?mediaSourceId=…, up to 10 x 10 thumbnails, 10 a row. */
    private fun trickplayTile(segments: List<String>, query: Map<String, String?>): Reply {
        val item = items[segments[1]] ?: return notFound("item ${segments[1]}")
        val first = (segments[4].removeSuffix(".jpg").toIntOrNull() ?: -1) * 100
        val count = (thumbnailCount(item) - first).coerceAtMost(100)
        if (!jellyfin || segments[3] != trickplayWidth.toString() || item.sources.none { it.id == query["mediaSourceId"] } || first < 0 || count <= 0)
            return notFound("trickplay ${segments.joinToString("/")}")
        return png(trickplayWidth * 10, 180 * ((count + 9) / 10)) { x, y -> shade(first + y / 180 * 10 + x / trickplayWidth) }
    }

    /** Emby's image of one thumbnail of the set, named by its tag (thumb-{source}-{n}). */
    private fun thumbnail(itemId: String, query: Map<String, String?>): Reply {
        val item = items[itemId] ?: return notFound("item $itemId")
        val tag = query["tag"].orEmpty()
        val n = tag.substringAfterLast('-').toIntOrNull() ?: -1
        if (jellyfin || item.sources.none { tag == "thumb-${it.id}-$n" } || n !in 0 until thumbnailCount(item)) return notFound("thumbnail $tag")
        return png(trickplayWidth, 180) { _, _ -> shade(n) }
    }

    /** A PNG of [width] x [height] RGB pixels, each [colour] (0xRRGGBB) gives. */
    private fun png(width: Int, height: Int, colour: (Int, Int) -> Int): Reply {
        val pixels = java.io.ByteArrayOutputStream()
        java.util.zip.DeflaterOutputStream(pixels).use { z ->
            val row = ByteArray(1 + width * 3) // filter byte 0, then RGB
            for (y in 0 until height) {
                for (x in 0 until width) colour(x, y).let { row[1 + 3 * x] = (it shr 16).toByte(); row[2 + 3 * x] = (it shr 8).toByte(); row[3 + 3 * x] = it.toByte() }
                z.write(row)
            }
        }
        val out = java.io.ByteArrayOutputStream()
        val data = java.io.DataOutputStream(out)
        fun chunk(type: String, body: ByteArray) = data.run {
            writeInt(body.size); write(type.toByteArray()); write(body)
            writeInt(java.util.zip.CRC32().apply { update(type.toByteArray()); update(body) }.value.toInt())
        }
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return Reply().setHeader("Content-Type", "image/png").setBody(out.toByteArray())
    }

    private fun image(recorded: Incoming) =
        Reply().setHeader("Content-Type", "image/png").setBody(PNG)

    private fun media(recorded: Incoming, itemId: String): Reply {
        if (!items.containsKey(itemId)) return notFound("item $itemId")
        val range = recorded.getHeader("Range")?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) }
        if (range != null) {
            val start = range.groupValues[1].toInt().coerceAtMost(WAV.size)
            val end = range.groupValues[2].toIntOrNull()?.coerceAtMost(WAV.size - 1) ?: (WAV.size - 1)
            return Reply().setResponseCode(206).setHeader("Content-Type", "audio/wav")
                .setHeader("Accept-Ranges", "bytes")
                .setHeader("Content-Range", "bytes $start-$end/${WAV.size}")
                .setBody(WAV.copyOfRange(start, end + 1))
        }
        return Reply().setHeader("Content-Type", "audio/wav").setHeader("Accept-Ranges", "bytes")
            .setBody(WAV)
    }

    companion object {
        /** A 1x1 PNG. */
        @JvmField
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )

        /** One second of 8 kHz mono 16-bit PCM silence as a WAV file. */
        @JvmField
        val WAV: ByteArray = run {
            val rate = 8000
            val data = rate * 2
            java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + data); put("WAVE".toByteArray())
                put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2)
                putShort(2); putShort(16)
                put("data".toByteArray()); putInt(data)
            }.array()
        }
    }
}
