package http

/** Adapter: Retrofit's Converter from a response body under the name the sources give it. */
typealias BodyConverter = retrofit2.Converter<Any?, Any?>

/** Adapter: Retrofit's HttpException under the name the sources give it. */
typealias HttpStatusException = retrofit2.HttpException

/** Adapter: OkHttp's Protocol under the name app.core.PooledHolder gives it. */
typealias HttpProtocol = okhttp3.Protocol
