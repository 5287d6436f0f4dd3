/*
 * A DrawStyle that carries a stroke's width, miter limit, cap and join. Two strokes compare equal
 * when all four fields match. Cap and join are stored as Ints and turned into readable names only
 * in toString.
 */
package app.drawing

import ui.graphics.StrokeCap
import ui.graphics.StrokeJoin
import ui.style.DrawStyle

class StrokeStyle(
    val width: Float = 0f,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        return true
    }

    /**
     * Combines the fields in the same order that equals compares them, multiplying by 31 before
     * each next field is added.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        // the path effect is always null and adds 0
        return 31 * result
    }

    override fun toString(): String {
        // Cap and join are kept as raw Ints, so StrokeCap.nameOf and StrokeJoin.nameOf turn them
        // into names here.
        return "Stroke(width=$width, miter=$miter, cap=${StrokeCap.nameOf(cap)}, join=${StrokeJoin.nameOf(join)}, pathEffect=null)"
    }
}
