// Adapter, not Moshi itself: com.squareup.moshi.internal.Util under the package `util` that the decompiled
// sources name.
package util

typealias Util = com.squareup.moshi.internal.Util
