package colors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colour lookups shared by the filter chips, written from their callers. */
object ColorHelpers {
    /** The colour state list of [colorRes], resolved against [context]'s theme. */
    fun colorStateList(colorRes: Int, context: Context): ColorStateList? =
        ContextCompat.getColorStateList(context, colorRes)

    /** Drawable lookups, written from their callers. */
    object DrawableHelpers {
        /** The drawable [drawableRes], resolved against [context]'s theme. */
        fun getDrawable(context: Context, drawableRes: Int): Drawable? =
            ContextCompat.getDrawable(context, drawableRes)
    }
}
