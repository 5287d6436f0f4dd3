package widgets

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Slot of a TextView's compound drawables; position is the index in TextView.compoundDrawables
 * (left, top, right, bottom).
 */
enum class DrawablePosition(val position: Int) {
    DRAWABLE_LEFT(0),
    DRAWABLE_TOP(1),
    DRAWABLE_RIGHT(2),
    DRAWABLE_BOTTOM(3),
}

/**
 * Puts drawable into one compound slot and keeps the other three; the drawable gets its intrinsic
 * bounds, so its width can be read back from compoundDrawables.
 */
fun TextView.setCompoundDrawable(position: DrawablePosition, drawable: Drawable?) {
    val drawables = compoundDrawables
    drawables[position.position] = drawable
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}
