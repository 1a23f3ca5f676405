package body

/** Adapter: OkHttp's ResponseBody under the name the sources give it. */
typealias ResponseContent = okhttp3.ResponseBody
