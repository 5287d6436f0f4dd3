/*
 * A pointer icon value with no platform icon: every instance is equal to every other, hashes to 0
 * and prints as a null icon.
 */
package app.pointer

import android.os.Build

class PointerIconNull : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (PointerIconNull::class.java != other?.javaClass) {
            return false
        }

        other as PointerIconNull

        // Neither side carries a platform icon, so both compare as null
        val pointerIcon: Any? = null
        val otherPointerIcon: Any? = null
        // Both sides are null, so this check never returns false at any SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && pointerIcon != otherPointerIcon) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=null)"
    }
}
