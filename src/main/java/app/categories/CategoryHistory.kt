/*
 * Mutable category list exposing its last entry, or null when empty.
 */
package app.categories

import com.ecwid.android.data.categories.objects.Category

class CategoryHistory {
    val categories = ArrayList<Category>()

    val lastCategory: Category?
        get() = categories.lastOrNull()
}
