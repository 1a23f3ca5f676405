// Adapter, not Moshi itself: Moshi 1.15's classes under the package `moshi` that the decompiled sources name.
// Each name is an alias of the real class.
package moshi

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Types = com.squareup.moshi.Types
typealias Json = com.squareup.moshi.Json
typealias JsonClass = com.squareup.moshi.JsonClass
typealias Options = com.squareup.moshi.JsonReader.Options
