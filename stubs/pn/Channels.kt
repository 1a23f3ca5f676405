// Adapter, not kotlinx.coroutines itself: BufferOverflow under the name R8 gave it (`pn.a_2`).
package pn

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
