/*
 * A pointer icon identified by a fixed integer type; two instances are equal when their types
 * match, and the type also serves as the hash.
 */
package app.pointer

class PointerIconType : PointerIcon {
    /**
     * The same for every instance, so every instance equals every other.
     */
    val type: Int = 1008

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (PointerIconType::class.java != other?.javaClass) {
            return false
        }

        other as PointerIconType

        if (type != other.type) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = type

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
