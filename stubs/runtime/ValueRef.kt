// Adapter, not Kotlin itself: the local reference R8 left for a value a lambda writes (Ref.ObjectRef), under
// the name the decompiled sources give it; here it holds a drag's over-slop offset.
package runtime

typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.ui.geometry.Offset>
