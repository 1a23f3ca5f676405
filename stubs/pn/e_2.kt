// Adapter: kotlinx.coroutines' SendChannel under the name R8 gave it (`pn.e_2`), as ni.PreloadController's
// merged flow-combining task names it.
package pn

typealias e_2 = kotlinx.coroutines.channels.SendChannel<Any?>
