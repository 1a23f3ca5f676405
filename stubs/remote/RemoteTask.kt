package remote

/** Stand-in for Play services' RemoteCall: a call on the client that completes a task. */
interface RemoteTask {
    fun accept(clientObject: Any?, taskObject: Any?)
}
