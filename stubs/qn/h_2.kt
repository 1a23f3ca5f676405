// Adapter: kotlinx.coroutines' Flow under the name R8 gave it (`qn.h_2`), as ni.PreloadController's merged
// flow-combining task names it.
package qn

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
