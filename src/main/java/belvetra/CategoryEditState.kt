/*
 * Mutable values the presenter copies from the product's related category and compares to detect
 * edits before saving.
 */
package belvetra

class CategoryEditState(
    var categoryId: Long? = null,
    var initialCategoryId: Long? = null,
    var saveAllowed: Boolean? = null,
    var savedFlag: Boolean = false,
    var productId: Long? = null,
    var lastModified: Long? = null
)
