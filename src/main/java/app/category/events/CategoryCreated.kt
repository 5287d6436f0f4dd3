/*
 * Event data for a created category: its id, the category and the input data.
 */
package app.category.events

import category.CategoryCreationData
import com.ecwid.android.data.categories.objects.Category

data class CategoryCreated(
        val categoryId: Long,
        val category: Category,
        val data: CategoryCreationData
)
