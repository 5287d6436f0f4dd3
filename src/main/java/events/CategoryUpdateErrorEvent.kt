package events

import category.CategoryEditedData

/** Posted on the bus when updating the category [categoryId] with [details] failed with [error]. */
data class CategoryUpdateErrorEvent(val categoryId: Long, val error: Throwable, val details: CategoryEditedData? = null)
