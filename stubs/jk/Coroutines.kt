// Adapter, not Kotlin itself: kotlin.coroutines.Continuation under the name R8 gave it (`jk.c_2`).
package jk

typealias c_2 = kotlin.coroutines.Continuation<*>
