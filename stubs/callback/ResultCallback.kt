package callback

/** Stand-in for the permission plugin's callback that receives a permission status code. */
fun interface ResultCallback {
    fun complete(status: Int)
}
