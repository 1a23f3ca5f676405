// Adapter, not Moshi itself: com.squareup.moshi.internal.Util under the package `cj` that R8 gave it.
// `m` = unexpectedNull, `g` = missingProperty, `c` = DEFAULT_CONSTRUCTOR_MARKER.
package cj

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

object Util {
    @JvmField val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
    @JvmField val c: Class<*>? = DEFAULT_CONSTRUCTOR_MARKER

    @JvmStatic fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    @JvmStatic fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic fun m(propertyName: String, jsonName: String, reader: JsonReader) = unexpectedNull(propertyName, jsonName, reader)
    @JvmStatic fun g(propertyName: String, jsonName: String, reader: JsonReader) = missingProperty(propertyName, jsonName, reader)
}

typealias f_2 = Util
