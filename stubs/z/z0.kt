// Adapter: Compose's gesture Orientation under the name R8 gave it (`z.z0`).
package z

typealias z0 = androidx.compose.foundation.gestures.Orientation
