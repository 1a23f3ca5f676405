// Test stand-in, not the app's own code: a small dandanplay-compatible danmaku API on 127.0.0.1
// (search/anime, search/episodes, bangumi/{id}, match, comment/{episodeId}) and the Emby danmaku
// plugin's endpoint (/emby/api/danmu/{itemId}?option=GetJsonById). It answers from the library it
// holds as data: anime with episodes, each episode with a file name, hash, size, duration and its
// comments. Matching goes by file hash (matchMode hashAndFileName), else by file name, and a
// duration that is sent must agree within 60 s. Every request is recorded.
// The app takes dandanplay base URLs from DanmuConfig.urls, so a test puts [url] there; the Emby
// endpoint answers under the same base URL.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.CopyOnWriteArrayList

class DandanplayServer @JvmOverloads constructor(
    val library: List<Anime> = defaultLibrary(),
    /** Emby item id to danmaku sources (source name to comments). */
    val embyDanmu: Map<String, Map<String, List<Comment>>> = defaultEmbyDanmu(),
) : AutoCloseable {

    /** One comment: p is "time,mode,color,user" (seconds, mode 1 scroll / 4 bottom / 5 top, RGB). */
    class Comment(val cid: Long, val p: String, val m: String)

    class Episode(
        val episodeId: Long,
        val episodeTitle: String,
        val episodeNumber: String,
        val fileName: String,
        val fileHash: String,
        val fileSize: Long,
        val durationSeconds: Int,
        val comments: List<Comment>,
    )

    class Anime(
        val animeId: Int,
        val bangumiId: String,
        val animeTitle: String,
        val typeDescription: String,
        val episodes: List<Episode>,
    )

    /** One request as the server saw it. */
    class Request(val method: String, val path: String, val query: Map<String, String?>, val body: String)

    val requests: MutableList<Request> = CopyOnWriteArrayList()
    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val server = StandInHttp { answer(it).setHeader("Content-Type", "application/json; charset=utf-8") }

    /** Base URL, "http://127.0.0.1:port" with no trailing slash. */
    val url: String get() = "http://127.0.0.1:$port"
    val port: Int get() = server.port

    fun episode(episodeId: Long): Episode? = library.flatMap { it.episodes }.firstOrNull { it.episodeId == episodeId }

    private fun answer(request: Incoming): Reply {
        val method = request.method
        val query = request.requestUrl.queryParameterNames.associateWith { request.requestUrl.queryParameter(it) }
        val body = request.body
        val segments = request.requestUrl.pathSegments.filter { it.isNotEmpty() }
        requests.add(Request(method, "/" + segments.joinToString("/"), query, body))
        val path = segments.joinToString("/")
        return when {
            method == "GET" && path == "api/v2/search/anime" -> json(searchAnime(query["keyword"].orEmpty()))
            method == "GET" && path == "api/v2/search/episodes" -> json(searchEpisodes(query["anime"].orEmpty(), query["episode"]))
            method == "GET" && segments.size == 4 && path.startsWith("api/v2/bangumi/") -> json(bangumi(segments[3]))
            method == "POST" && path == "api/v2/match" -> json(match(mapAdapter.fromJson(body.ifEmpty { "{}" }) ?: emptyMap()))
            method == "GET" && segments.size == 4 && path.startsWith("api/v2/comment/") -> {
                val episode = segments[3].toLongOrNull()?.let(::episode)
                    ?: return Reply().setResponseCode(404)
                json(comments(episode.comments, query["chConvert"]?.toIntOrNull() ?: 0))
            }
            method == "GET" && segments.size == 4 && path.startsWith("emby/api/danmu/") -> {
                if (query["option"] != "GetJsonById") return Reply().setResponseCode(400)
                val sources = embyDanmu[segments[3]] ?: emptyMap()
                json(mapOf("data" to sources.map { (source, list) ->
                    mapOf("source" to source, "danmuEvents" to list.map { mapOf("p" to it.p, "m" to it.m) })
                }))
            }
            else -> Reply().setResponseCode(404)
        }
    }

    private fun json(value: Any): Reply = Reply().setBody(anyAdapter.toJson(value))

    /** A keyword ending in "*" matches title prefixes; otherwise any part of the title. */
    private fun titleMatches(title: String, keyword: String): Boolean {
        val k = keyword.trim()
        if (k.isEmpty()) return false
        return if (k.endsWith("*")) title.startsWith(k.dropLast(1), ignoreCase = true) else title.contains(k, ignoreCase = true)
    }

    private fun animeJson(a: Anime): Map<String, Any?> = mapOf(
        "animeId" to a.animeId, "bangumiId" to a.bangumiId, "animeTitle" to a.animeTitle,
        "imageUrl" to "$url/images/${a.animeId}.jpg", "episodeCount" to a.episodes.size,
        "typeDescription" to a.typeDescription,
    )

    private fun searchAnime(keyword: String): Map<String, Any?> = mapOf(
        "success" to true, "errorCode" to 0, "errorMessage" to "",
        "animes" to library.filter { titleMatches(it.animeTitle, keyword) }.map(::animeJson),
    )

    private fun searchEpisodes(anime: String, episode: String?): Map<String, Any?> {
        val found = library.filter { titleMatches(it.animeTitle, anime) }.mapNotNull { a ->
            val episodes = a.episodes.filter { episode.isNullOrEmpty() || it.episodeNumber == episode }
            if (episodes.isEmpty()) null else mapOf(
                "animeId" to a.animeId, "animeTitle" to a.animeTitle, "typeDescription" to a.typeDescription,
                "episodes" to episodes.map { mapOf("episodeId" to it.episodeId, "episodeTitle" to it.episodeTitle) },
            )
        }
        return mapOf("success" to true, "errorMessage" to "", "hasMore" to false, "animes" to found)
    }

    private fun bangumi(id: String): Map<String, Any?> {
        val a = library.firstOrNull { it.bangumiId == id || it.animeId.toString() == id }
            ?: return mapOf("success" to false, "errorCode" to 404, "errorMessage" to "anime $id not found", "bangumi" to null)
        return mapOf(
            "success" to true, "errorMessage" to "",
            "bangumi" to mapOf(
                "animeId" to a.animeId, "bangumiId" to a.bangumiId, "animeTitle" to a.animeTitle,
                "typeDescription" to a.typeDescription,
                "episodes" to a.episodes.map {
                    mapOf("episodeId" to it.episodeId, "episodeTitle" to it.episodeTitle, "episodeNumber" to it.episodeNumber)
                },
            ),
        )
    }

    private fun match(body: Map<String, Any?>): Map<String, Any?> {
        val hash = body["fileHash"] as String?
        val fileName = (body["fileName"] as String?).orEmpty()
        val duration = (body["videoDuration"] as Number?)?.toInt() ?: 0
        val mode = body["matchMode"] as String?
        val all = library.flatMap { a -> a.episodes.map { a to it } }
        val byDuration = all.filter { (_, e) -> duration <= 0 || Math.abs(e.durationSeconds - duration) <= 60 }
        var found = if (mode == "hashAndFileName" && !hash.isNullOrEmpty()) byDuration.filter { (_, e) -> e.fileHash.equals(hash, true) } else emptyList()
        if (found.isEmpty()) {
            val stem = fileName.substringBeforeLast('.').trim()
            found = byDuration.filter { (_, e) -> e.fileName.substringBeforeLast('.').equals(stem, ignoreCase = true) }
        }
        if (found.isEmpty()) {
            // The file name may name the anime and the episode number, as "Title 03" or "Title S1E3" does.
            found = byDuration.filter { (a, e) ->
                fileName.contains(a.animeTitle, ignoreCase = true) &&
                    Regex("(?:E|EP|第|\\s)0*${Regex.escape(e.episodeNumber)}(?:\\D|$)", RegexOption.IGNORE_CASE)
                        .containsMatchIn(fileName.substringAfter(a.animeTitle))
            }
        }
        return mapOf(
            "isMatched" to (found.size == 1), "success" to true, "errorCode" to 0, "errorMessage" to "",
            "matches" to found.map { (a, e) ->
                mapOf(
                    "episodeId" to e.episodeId, "animeId" to a.animeId, "animeTitle" to a.animeTitle,
                    "episodeTitle" to e.episodeTitle, "type" to "tvseries", "typeDescription" to a.typeDescription,
                    "shift" to 0,
                )
            },
        )
    }

    /** chConvert 1 gives simplified and 2 traditional Chinese, for the characters this server knows. */
    private fun comments(list: List<Comment>, chConvert: Int): Map<String, Any?> = mapOf(
        "count" to list.size,
        "comments" to list.map { mapOf("cid" to it.cid, "p" to it.p, "m" to convert(it.m, chConvert)) },
    )

    private fun convert(text: String, chConvert: Int): String = when (chConvert) {
        1 -> text.map { c -> CHARS.entries.firstOrNull { it.value == c }?.key ?: c }.joinToString("")
        2 -> text.map { c -> CHARS[c] ?: c }.joinToString("")
        else -> text
    }

    override fun close() = server.close()

    companion object {
        /** Simplified to traditional, for the characters the default library uses. */
        private val CHARS = mapOf('这' to '這', '来' to '來', '个' to '個', '开' to '開', '头' to '頭', '说' to '說', '话' to '話')

        /** Comments spread over [seconds]: "time,mode,color,user". */
        @JvmStatic
        fun generateComments(seed: Int, count: Int, seconds: Int, texts: List<String>): List<Comment> {
            val random = java.util.Random(seed.toLong())
            return (0 until count).map { i ->
                val time = random.nextInt(seconds * 100) / 100.0
                val mode = listOf(1, 1, 1, 4, 5)[random.nextInt(5)]
                val color = listOf(16777215, 16711680, 65280, 255)[random.nextInt(4)]
                Comment(seed * 10000L + i, "$time,$mode,$color,user$i", texts[random.nextInt(texts.size)])
            }.sortedBy { it.p.substringBefore(',').toDouble() }
        }

        @JvmStatic
        fun defaultLibrary(): List<Anime> {
            val texts = listOf("这个开头好", "来了来了", "名场面", "说得好", "哈哈哈", "第一", "泪目", "这话真好")
            fun episodes(animeId: Int, title: String, count: Int, seconds: Int) = (1..count).map { n ->
                val id = animeId * 10000L + n
                Episode(
                    episodeId = id, episodeTitle = "第${n}话", episodeNumber = n.toString(),
                    fileName = "$title - %02d.mkv".format(n),
                    fileHash = java.security.MessageDigest.getInstance("MD5").digest("$title/$n".toByteArray())
                        .joinToString("") { "%02x".format(it) },
                    fileSize = 300_000_000L + n, durationSeconds = seconds,
                    comments = generateComments(id.toInt(), 60 + n * 10, seconds, texts),
                )
            }
            return listOf(
                Anime(1001, "1001", "Frieren", "TV动画", episodes(1001, "Frieren", 4, 1440)),
                Anime(1002, "1002", "Frieren Season 2", "TV动画", episodes(1002, "Frieren Season 2", 2, 1440)),
                Anime(2001, "2001", "Spirited Away", "剧场版", episodes(2001, "Spirited Away", 1, 7500)),
            )
        }

        @JvmStatic
        fun defaultEmbyDanmu(): Map<String, Map<String, List<Comment>>> = mapOf(
            "item-1" to mapOf(
                "bilibili" to generateComments(7, 30, 1440, listOf("弹幕一", "弹幕二")),
                "dandan" to generateComments(8, 20, 1440, listOf("弹幕三")),
            ),
        )
    }
}
