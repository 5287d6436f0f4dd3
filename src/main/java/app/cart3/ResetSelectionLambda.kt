/*
 * Stateless reducer that copies the creation state with showCategoryNameError set to true.
 */
package app.cart3

object ResetSelectionLambda : (CategoryCreationState) -> CategoryCreationState {

    override fun invoke(
        state: CategoryCreationState,
    ): CategoryCreationState =
        state.copy(
            showCategoryNameError = true,
        )
}
