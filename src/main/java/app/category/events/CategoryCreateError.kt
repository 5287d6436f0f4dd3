/*
 * Event data for a failed category creation: the error, the input data and a set of reasons.
 */
package app.category.events

import category.CategoryCreationData

data class CategoryCreateError(
        val error: Throwable,
        val data: CategoryCreationData
){
    enum class CategoryCreateErrorReason{
        CATEGORIES_PLAN_LIMIT,
        UNDEFINED
    }
}
