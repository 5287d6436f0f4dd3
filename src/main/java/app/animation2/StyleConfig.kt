/*
 * Holds a brush style's title, record list, flags, start and end color and size, stroke width, two
 * int colors, offsets, radius and alpha as read-only properties. It gives them value equality, so
 * two instances built from the same arguments compare equal and produce the same hash.
 */
package app.animation2

import app.graphics.ColorRef

class StyleConfig(
    val title: String,
    val items: List<DataRecord>,
    val flags: Int,
    val startColor: ColorRef?,
    val startSize: Float,
    val endColor: ColorRef?,
    val endSize: Float,
    val strokeWidth: Float,
    val colorA: Int,
    val colorB: Int,
    val offsetX: Float,
    val offsetY: Float,
    val radius: Float,
    val alpha: Float
) : BrushBase() {

    /**
     * Instances are equal only when both have exactly the same runtime class, so a subclass
     * instance never equals a StyleConfig. After that, every one of the 14 constructor properties
     * must match, and items is compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StyleConfig

        if (title != other.title) return false
        if (startColor != other.startColor) return false
        if (startSize != other.startSize) return false
        if (endColor != other.endColor) return false
        if (endSize != other.endSize) return false
        if (strokeWidth != other.strokeWidth) return false
        if (colorA != other.colorA) return false
        if (colorB != other.colorB) return false
        if (offsetX != other.offsetX) return false
        if (offsetY != other.offsetY) return false
        if (radius != other.radius) return false
        if (alpha != other.alpha) return false
        if (flags != other.flags) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Folds the same 14 properties as equals, each through the usual multiply-by-31 step, with a
     * null color counting as 0; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (startColor?.hashCode() ?: 0)
        result = 31 * result + startSize.hashCode()
        result = 31 * result + (endColor?.hashCode() ?: 0)
        result = 31 * result + endSize.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + colorA
        result = 31 * result + colorB
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + flags
        return result
    }
}
