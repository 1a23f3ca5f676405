// Adapter: androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry under the name R8 gave it (`p4.e_2`).
package p4

typealias e_2 = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry

/** compose runtime's Saver (`p4.h_2`) */
typealias h_2 = androidx.compose.runtime.saveable.Saver<*, *>
