/*
 * Holds a Long front-page setting together with a list of category paths.
 */
package app.product.model

import category.CategoryPath

data class FilterCategories(
    val showOnFrontPage: Long,
    val categoriesPathsList: List<CategoryPath>
)
