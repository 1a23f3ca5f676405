package status

/** Stand-in for Play services' ConnectionResult: the status code (0 = success). */
class BindResult(@JvmField val code: Int)
