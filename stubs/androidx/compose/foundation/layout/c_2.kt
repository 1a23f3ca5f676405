// Facade: BoxWithConstraintsScope's Dp getters (mangled, so not callable from Java) under R8's name `c_2`.
@file:JvmName("c_2")
package androidx.compose.foundation.layout

/** maxHeight, in dp */
fun b(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
