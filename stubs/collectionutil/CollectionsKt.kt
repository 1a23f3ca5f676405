// Adapter, not Kotlin itself: kotlin.collections' lastOrNull and plus under the class name androidx.lifecycle.l0_2 gives it.
package collectionutil

object CollectionsKt {
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()

    fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
}
