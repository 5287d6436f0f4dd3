package events

import com.ecwid.android.data.categories.objects.Category

/** Posted on the bus when the category [categoryId] was updated to [category]. */
data class CategoryUpdatedEvent(val categoryId: Long, val category: Category)
