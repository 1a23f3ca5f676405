// Adapter: androidx.savedstate's SavedStateRegistryOwner under the name R8 gave it (`g9.g_2`).
package g9

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
