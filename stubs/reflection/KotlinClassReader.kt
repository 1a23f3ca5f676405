package reflection

/** Stand-in for kotlin-reflect's ReflectKotlinClass factory: a class read only when it carries Kotlin metadata. */
object KotlinClassReader {
    @JvmStatic
    fun read(klass: Class<*>): Class<*>? = if (klass.isAnnotationPresent(Metadata::class.java)) klass else null
}
