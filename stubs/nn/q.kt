// Adapter: kotlinx.coroutines' CoroutineDispatcher under the name R8 gave it (`nn.q`), as the merged
// lambdas of player.SwitchCallback cast to it.
package nn

typealias q = kotlinx.coroutines.CoroutineDispatcher
