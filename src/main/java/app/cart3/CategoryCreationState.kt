/*
 * Immutable state for the category creation screen; each change is a new copy, so the two derived
 * flags are computed once per instance.
 */
package app.cart3

data class CategoryCreationState(
    val isMultilingualStore: Boolean = false,
    val asyncTasksCounter: Int = 0,
    val categoryName: String = "",
    val categoryNameTranslated: Map<String, String> = emptyMap(),
    val showCategoryNameError: Boolean = false,
    val categoryDescription: String = "",
    val categoryShortDescription: String = "",
    val categoryDescriptionTranslated: Map<String, String> = emptyMap(),
    val isCategoryEnabled: Boolean = true
) {
    val hasAsyncTasks = asyncTasksCounter > 0
    /**
     * The literal two-character text backslash-n is removed before the blank check, so a value of
     * only those and spaces means no short description.
     */
    val hasShortDescription = !categoryShortDescription
        .replace("\\n", "")
        .isBlank()
}
