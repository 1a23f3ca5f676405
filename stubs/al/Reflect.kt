// Adapter: kotlin.reflect.KClass under the name R8 gave it (`al.d_2`).
package al

typealias d_2 = kotlin.reflect.KClass<*>
