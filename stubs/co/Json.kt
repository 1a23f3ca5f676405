// Adapter, not kotlinx.serialization itself: Json (`co.b_2`) and the JsonNames annotation (`co.o_2`) under R8's names.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package co

typealias b_2 = kotlinx.serialization.json.Json
typealias o_2 = kotlinx.serialization.json.JsonNames
