package app.cart3

/**
 * Sets categoryName to the typed text; null becomes an empty name.
 */
class SetCategoryName(
    private val name: String?,
) : (CategoryCreationState) -> CategoryCreationState {

    override fun invoke(
        state: CategoryCreationState,
    ): CategoryCreationState =
        state.copy(
            categoryName = name.orEmpty(),
        )
}
