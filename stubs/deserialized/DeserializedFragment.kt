package deserialized

import classdata.ClassDataLookup

/** Stand-in for kotlin-reflect's internal DeserializedPackageFragment: its class data finder. */
open class DeserializedFragment(@JvmField val classDataLookup: ClassDataLookup)
