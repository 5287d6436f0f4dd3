/*
 * Stateless reducer that returns a copy of the creation state with asyncTasksCounter one higher.
 */
package app.cart3

object IncrementPageLambda : (CategoryCreationState) -> CategoryCreationState {

    override fun invoke(
        state: CategoryCreationState,
    ): CategoryCreationState =
        state.copy(
            asyncTasksCounter = state.asyncTasksCounter.inc(),
        )
}
