package app.player

import coil.intercept.Interceptor
import coil.request.ImageResult

/**
 * The interceptor BasePlayer adds to the player's Coil image loader (seek thumbnails, trickplay
 * tiles, item images). Its callers tell nothing beyond its place in the chain: it hands each
 * request on unchanged.
 */
class ImageRequestInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult = chain.proceed(chain.request)
}
