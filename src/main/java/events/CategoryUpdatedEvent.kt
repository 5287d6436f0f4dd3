package events

import category.CategoryEditedData
import com.ecwid.android.data.categories.objects.Category

/** Posted on the bus when the category [categoryId] was updated to [category], with the [details] sent. */
data class CategoryUpdatedEvent(val categoryId: Long, val category: Category, val details: CategoryEditedData? = null)
