package common

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads resources through the given context (e.g. a view's, so its theme applies). */
class ResourcesHelper(val context: Context) {

    fun getDimensionPixelSize(resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    fun getString(resId: Int): String = context.getString(resId)
}
