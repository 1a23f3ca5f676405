package listeners

import status.BindResult

/** Stand-in for Play services' OnConnectionFailedListener. */
fun interface FailureHandler {
    fun onFailure(result: BindResult)
}
