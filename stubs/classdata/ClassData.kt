package classdata

import names.ClassId

/** Stand-in for kotlin-reflect's internal ClassData: a class's metadata and its source. */
class ClassRecord(@JvmField val classProto: Any?, @JvmField val sourceElement: Any?)

/** Stand-in for kotlin-reflect's internal ClassDataFinder. */
interface ClassDataLookup {
    fun findClassData(classId: ClassId): ClassRecord?
}
