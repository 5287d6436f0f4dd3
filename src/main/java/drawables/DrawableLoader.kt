package drawables

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/** Loads drawables (vectors included) by resource id. */
object DrawableLoader {

    /** The drawable styled by theme, or null when the id names none. */
    fun load(resources: Resources, @DrawableRes resId: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, resId, theme)

    /** The drawable as the context's theme shows it. */
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)
}
