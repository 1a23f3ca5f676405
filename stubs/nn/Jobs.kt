// Adapter, not kotlinx.coroutines itself: Job (`nn.x0_2`) and Deferred (`nn.z_2`) under the names R8 gave them.
package nn

typealias x0_2 = kotlinx.coroutines.Job
typealias z_2 = kotlinx.coroutines.Deferred<*>
