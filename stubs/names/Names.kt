package names

/** Stand-in for kotlin-reflect's internal FqName (a dotted name; the root is empty). */
class FqName(private val name: String) {
    fun isRoot(): Boolean = name.isEmpty()
    fun asString(): String = name
    override fun toString(): String = name
}

/** Stand-in for kotlin-reflect's internal ClassId: a package and a class name relative to it. */
class ClassId(private val packageFqName: FqName, private val relativeClassName: FqName) {
    fun packageFqName(): FqName = packageFqName
    fun relativeClassName(): FqName = relativeClassName
    override fun toString(): String =
        if (packageFqName.isRoot()) relativeClassName.asString() else "$packageFqName/$relativeClassName"
}
