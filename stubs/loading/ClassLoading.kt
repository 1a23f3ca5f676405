package loading

/** Stand-in for kotlin-reflect's tryLoadClass: the class by name, or null when the loader has none. */
object ClassLoading {
    @JvmStatic
    fun tryLoadClass(fqName: String, classLoader: ClassLoader?): Class<*>? =
        try {
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
