// Adapter: foundation's FlingBehavior under the name R8 gave it (`z.h_2`).
package z

typealias h_2 = androidx.compose.foundation.gestures.FlingBehavior
