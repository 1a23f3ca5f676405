package lookup

/** Stand-in for kotlin-reflect's KotlinClassFinder.Result.KotlinClass: the class found. */
class ClassFinderResult(@JvmField val kotlinClass: Any)

/** Stand-in for a Firebase component holder that keeps the FirebaseApp. */
class AppHolder(@JvmField val app: Any?)
