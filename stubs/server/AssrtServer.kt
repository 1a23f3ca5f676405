// Test stand-in, not the app's own code: the parts of the ASSRT API (api.assrt.net, /v1) that the app
// calls, on 127.0.0.1, over SubtitleLibrary's files. GET /v1/sub/search finds the entries holding every
// word of `q` and pages them by `pos` and `cnt`; GET /v1/sub/detail?id= lists an entry's files with
// download URLs on this server, and GET /download/{id}/{name} serves the file. Errors come back the
// ASSRT way, as a non-zero `status` with `errmsg`. It takes whatever token comes and checks none.
// Point the app's fixed host at it with HostMapping.install(mapOf("api.assrt.net" to port)).
package server

import com.squareup.moshi.Moshi
import java.util.concurrent.CopyOnWriteArrayList

class AssrtServer @JvmOverloads constructor(
    val entries: List<SubtitleEntry> = SubtitleLibrary.entries,
) : AutoCloseable {
    class Request(val method: String, val path: String, val query: Map<String, String?>, val headers: Map<String, String>)

    val requests: MutableList<Request> = CopyOnWriteArrayList()
    /** Subtitle ids whose files were downloaded. */
    val downloads: MutableList<Int> = CopyOnWriteArrayList()

    private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java)


    private val server = StandInHttp { handle(it) }

    val port: Int get() = server.port
    val url: String get() = "http://127.0.0.1:${server.port}"
    override fun close() = server.close()

    private fun json(value: Any?) =
        Reply().setHeader("Content-Type", "application/json").setBody(anyAdapter.toJson(value))

    private fun langJson(e: SubtitleEntry) = when (e.language) {
        "zh-CN" -> mapOf("desc" to "简体", "langlist" to mapOf("langchs" to true))
        "zh-TW" -> mapOf("desc" to "繁体", "langlist" to mapOf("langcht" to true))
        else -> mapOf("desc" to "英文", "langlist" to mapOf("langeng" to true))
    }

    private fun fileName(e: SubtitleEntry) = e.fileName

    private fun itemJson(e: SubtitleEntry, detail: Boolean): Map<String, Any?> = buildMap {
        put("id", e.id)
        put("native_name", e.title)
        put("videoname", e.release)
        put("subtype", if (e.fileName.endsWith(".ass")) "ASS" else "SRT")
        put("release_site", "stand-in")
        put("upload_time", "2024-01-01 00:00:00")
        put("lang", langJson(e))
        if (detail) {
            put("filename", fileName(e))
            put("title", e.release)
            put("url", "$url/download/${e.id}/${fileName(e)}")
            put("filelist", listOf(mapOf("f" to fileName(e), "s" to "${e.text.length}B", "url" to "$url/download/${e.id}/${fileName(e)}")))
        }
    }

    private fun handle(recorded: Incoming): Reply {
        val url = recorded.requestUrl
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) }
        requests.add(Request(recorded.method, url.encodedPath, query, recorded.headers.toMultimap().mapValues { it.value.joinToString(",") }))
        return when {
            url.encodedPath == "/v1/sub/search" -> search(query)
            url.encodedPath == "/v1/sub/detail" -> detail(query)
            url.encodedPath.startsWith("/download/") -> file(url.encodedPath)
            else -> Reply().setResponseCode(404).setBody("Not found")
        }
    }

    private fun search(query: Map<String, String?>): Reply {
        val q = query["q"]?.trim().orEmpty()
        if (q.length < 2) return json(mapOf("status" to 101, "errmsg" to "length of keyword must be longer than 1"))
        val pos = query["pos"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val cnt = query["cnt"]?.toIntOrNull()?.coerceIn(1, 15) ?: 15
        val found = entries.filter { it.matches(q) }.sortedBy { it.id }
        return json(mapOf("status" to 0, "sub" to mapOf(
            "action" to "search", "keyword" to q, "result" to "succeed",
            "subs" to found.drop(pos).take(cnt).map { itemJson(it, detail = false) },
        )))
    }

    private fun detail(query: Map<String, String?>): Reply {
        val id = query["id"]?.toIntOrNull()
        val entry = entries.firstOrNull { it.id == id }
            ?: return json(mapOf("status" to 30900, "errmsg" to "subtitle $id not found"))
        return json(mapOf("status" to 0, "sub" to mapOf(
            "action" to "detail", "result" to "succeed", "subs" to listOf(itemJson(entry, detail = true)),
        )))
    }

    private fun file(path: String): Reply {
        val id = path.removePrefix("/download/").substringBefore('/').toIntOrNull()
        val entry = entries.firstOrNull { it.id == id } ?: return Reply().setResponseCode(404).setBody("Not found")
        downloads.add(entry.id)
        return Reply().setHeader("Content-Type", "application/octet-stream").setBody(entry.text)
    }
}
