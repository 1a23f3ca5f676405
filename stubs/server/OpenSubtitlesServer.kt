// Test stand-in, not the app's own code: the parts of the OpenSubtitles REST API (api.opensubtitles.com,
// /api/v1) that the app calls, on 127.0.0.1, over SubtitleLibrary's files. GET /api/v1/subtitles
// filters by query words, imdb/tmdb ids, parent ids, season, episode and languages, and pages by
// `page` (default 1); POST /api/v1/download answers a link on this server for the file id sent, and
// GET /download/{fileId}/{name} serves the file. It takes whatever credentials come and checks none.
// Point the app's fixed host at it with HostMapping.install(mapOf("api.opensubtitles.com" to port)).
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.CopyOnWriteArrayList

class OpenSubtitlesServer @JvmOverloads constructor(
    val entries: List<SubtitleEntry> = SubtitleLibrary.entries,
    val pageSize: Int = 60,
) : AutoCloseable {
    /** Requests received: method, path and query values. */
    class Request(val method: String, val path: String, val query: Map<String, String?>, val headers: Map<String, String>, val body: String)

    val requests: MutableList<Request> = CopyOnWriteArrayList()
    /** File ids asked for through /download. */
    val downloads: MutableList<Long> = CopyOnWriteArrayList()

    private val moshi = Moshi.Builder().build()
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))


    private val server = StandInHttp { handle(it) }

    val port: Int get() = server.port
    val url: String get() = "http://127.0.0.1:${server.port}"
    override fun close() = server.close()

    private fun json(value: Any?, code: Int = 200) =
        Reply().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(anyAdapter.toJson(value))

    private fun digits(value: String?): Int? = value?.filter(Char::isDigit)?.toIntOrNull()

    private fun handle(recorded: Incoming): Reply {
        val url = recorded.requestUrl
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) }
        val body = recorded.body
        val request = Request(recorded.method, url.encodedPath, query,
            recorded.headers.toMultimap().mapValues { it.value.joinToString(",") }, body)
        requests.add(request)
        val path = url.encodedPath
        return when {
            recorded.method == "GET" && path == "/api/v1/subtitles" -> search(query)
            recorded.method == "POST" && path == "/api/v1/download" -> downloadLink(body)
            recorded.method == "GET" && path.startsWith("/download/") -> file(path)
            else -> json(mapOf("message" to "Not found"), 404)
        }
    }

    private fun search(query: Map<String, String?>): Reply {
        val languages = query["languages"]?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }
        val text = query["query"]?.trim()?.takeIf { it.isNotEmpty() }
        val found = entries.filter { e ->
            (text == null || e.matches(text)) &&
                (digits(query["imdb_id"]) == null || e.imdbId == digits(query["imdb_id"])) &&
                (digits(query["tmdb_id"]) == null || e.tmdbId == digits(query["tmdb_id"])) &&
                (digits(query["parent_imdb_id"]) == null || e.parentImdbId == digits(query["parent_imdb_id"])) &&
                (digits(query["parent_tmdb_id"]) == null || e.parentTmdbId == digits(query["parent_tmdb_id"])) &&
                (digits(query["season_number"]) == null || e.season == digits(query["season_number"])) &&
                (digits(query["episode_number"]) == null || e.episode == digits(query["episode_number"])) &&
                (languages == null || e.language.lowercase() in languages)
        }.sortedByDescending { it.downloads }
        val page = (digits(query["page"]) ?: 1).coerceAtLeast(1)
        val pages = (found.size + pageSize - 1) / pageSize
        val slice = found.drop((page - 1) * pageSize).take(pageSize)
        return json(mapOf(
            "total_pages" to pages, "total_count" to found.size, "per_page" to pageSize, "page" to page,
            "data" to slice.map { e ->
                mapOf("id" to e.id.toString(), "type" to "subtitle", "attributes" to mapOf(
                    "subtitle_id" to e.id.toString(),
                    "language" to e.language,
                    "download_count" to e.downloads,
                    "release" to e.release,
                    "comments" to "${e.title} (stand-in)",
                    "ai_translated" to false,
                    "machine_translated" to false,
                    "related_links" to listOf(mapOf("label" to e.title, "url" to "$url/title/${e.id}", "img_url" to "$url/img/${e.id}.png")),
                    "files" to listOf(mapOf("file_id" to e.id.toLong() * 10, "cd_number" to 1, "file_name" to e.fileName)),
                ))
            },
        ))
    }

    private fun downloadLink(body: String): Reply {
        val fileId = (mapAdapter.fromJson(body.ifEmpty { "{}" })?.get("file_id") as Number?)?.toLong()
            ?: return json(mapOf("message" to "file_id missing"), 400)
        val entry = entries.firstOrNull { it.id.toLong() * 10 == fileId }
            ?: return json(mapOf("message" to "Invalid file_id"), 404)
        return json(mapOf(
            "link" to "$url/download/$fileId/${entry.fileName}",
            "file_name" to entry.fileName,
            "requests" to downloads.size + 1,
            "remaining" to 100 - downloads.size - 1,
            "message" to "Your quota will be renewed in 24 hours",
        ))
    }

    private fun file(path: String): Reply {
        val fileId = path.removePrefix("/download/").substringBefore('/').toLongOrNull()
        val entry = entries.firstOrNull { it.id.toLong() * 10 == fileId } ?: return json(mapOf("message" to "Not found"), 404)
        downloads.add(fileId!!)
        return Reply().setHeader("Content-Type", "application/octet-stream").setBody(entry.text)
    }
}
