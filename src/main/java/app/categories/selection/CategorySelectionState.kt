/*
 * Mutable state for the category picker: the current category path, chosen category ids, loaded
 * path ids and an ordering flag.
 */
package app.categories.selection

import com.ecwid.android.data.categories.objects.Category

class CategorySelectionState {
    var categoryPath: MutableList<Category> = mutableListOf()
    val cachedItems = mutableListOf<Long>()
    val subcategoryIds = mutableListOf<Long>()

    var pathIds: MutableList<Long>? = null
    var ascending = false
}
