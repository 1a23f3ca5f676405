package drm

import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.drm.DrmSession
import java.util.UUID

/** Adapter: Media3's DrmSessionException under the name the sources give it. */
typealias SessionError = DrmSession.DrmSessionException

/** Adapter, not Media3 itself: DrmSession under the name the sources give it, its getters renamed. */
interface KeySession : DrmSession {
    fun error(): SessionError?
    fun schemeUuid(): UUID
    fun playsClearSamplesWithoutKeys(): Boolean
    fun cryptoConfig(): CryptoConfig?

    override fun getError(): SessionError? = error()
    override fun getSchemeUuid(): UUID = schemeUuid()
    override fun playClearSamplesWithoutKeys(): Boolean = playsClearSamplesWithoutKeys()
    override fun getCryptoConfig(): CryptoConfig? = cryptoConfig()
    override fun queryKeyStatus(): Map<String, String>? = null
    override fun getOfflineLicenseKeySetId(): ByteArray? = null
}
