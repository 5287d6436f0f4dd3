package categoryloading

import category.CategoryPath

/**
 * Posted on the event bus by CategoryManager.loadCategory with the loaded path; categoryId is the
 * id the request was made with, so a listener can drop results of older requests.
 */
class CategoryLoadResultEvent(val categoryId: Long, val result: CategoryPath)
