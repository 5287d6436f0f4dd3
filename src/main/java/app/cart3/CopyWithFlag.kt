/*
 * Reducer that returns a copy of the creation state whose isCategoryEnabled is the flag passed in.
 */
package app.cart3

internal class CopyWithFlag(
    private val preserveFlag: Boolean,
) : (CategoryCreationState) -> CategoryCreationState {

    override fun invoke(
        state: CategoryCreationState,
    ): CategoryCreationState =
        state.copy(
            isCategoryEnabled = preserveFlag,
        )
}
