// Adapter, not Moshi itself: com.squareup.moshi.internal.Util under the package `internal` that the decompiled
// sources name.
package internal

typealias Util = com.squareup.moshi.internal.Util
