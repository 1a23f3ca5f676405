/*
 * Pointer icon value identified only by its integer type, so two instances with the same type
 * compare and hash equal.
 */
package app.core3

import app.core3.p_2

class AndroidPointerIcon(
    val type: Int,
) : p_2 {

    override fun equals(other: Any?): Boolean = (this === other) ||
        (other is AndroidPointerIcon && this.type == other.type)

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
