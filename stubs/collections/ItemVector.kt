package collections

/**
 * Stand-in for Compose runtime's MutableVector as the merged lazy-interval holder uses it: a growable array whose
 * backing array (content) is read directly and holds size elements.
 */
class ItemVector<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size: Int = 0

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(size * 2, 16))
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): T? {
        val element = content[index]
        if (index != size - 1) System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
