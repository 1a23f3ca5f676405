package measurement

import android.os.Bundle

/** Stand-in for the measurement SDK's event entry point (Play services measurement is not in the build). */
fun interface MeasurementApi {
    fun logEvent(origin: String, name: String, params: Bundle)
}

/** Stand-in for Firebase's analytics connector: the measurement API it logs through. */
class DefaultEventConnector(@JvmField val measurementApi: MeasurementApi)
