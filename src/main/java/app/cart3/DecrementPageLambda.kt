/*
 * Stateless reducer that returns a copy of the creation state with asyncTasksCounter one lower.
 */
package app.cart3

object DecrementPageLambda : (CategoryCreationState) -> CategoryCreationState {

    override fun invoke(
        state: CategoryCreationState,
    ): CategoryCreationState =
        state.copy(
            asyncTasksCounter = state.asyncTasksCounter.dec(),
        )
}
