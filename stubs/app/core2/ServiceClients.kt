package app.core2

import android.os.IBinder
import android.os.Parcelable
import com.google.android.gms.internal.measurement.o6_2
import listeners.FailureHandler
import status.BindResult

/** Stand-in for Play services' service proxy (a measurement service interface over a binder). */
open class ServiceProxy(c: IBinder, d: String) : o6_2(c, d)

/** Stand-in for Play services' BaseGmsClient: the bound service, its scopes and its failure listener. */
abstract class ServiceClientBase {
    @JvmField var failureListener: FailureHandler? = null
    abstract fun service(): Any?
    abstract fun scopes(): Set<Any>
    abstract fun requestService(accountAccessor: Any?, scopes: Set<Any>)
}

/** Stand-in for Play services' GmsClient. */
abstract class ServiceClient : ServiceClientBase()

/** Stand-in for a Play services request written to a parcel. */
interface RequestData : Parcelable

/** Stand-in for Play services' ConnectionProgressReportCallbacks. */
interface SessionLogger {
    fun onBindingResult(result: BindResult)
}

/** Stand-in for Play services' OnConnectionFailedListener as the client reports it. */
interface FailureListener {
    fun onFailure(result: BindResult)
}
