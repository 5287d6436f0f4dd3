/*
 * Holds a product id together with a nullable front-page value and a list of category paths.
 */
package app.product.model

import category.CategoryPath

data class ProductCategories(
    val productId: Long,
    val showOnFrontPage: Long?,
    val categoriesPathsList: List<CategoryPath>
)
