/*
 * A singleton reducer that marks the game started and keeps every other field.
 */
package game.memo

object StartMemoLambda : (MemoViewState) -> MemoViewState {
    override fun invoke(state: MemoViewState): MemoViewState {
        return state.copy(isStarted = true)
    }
}
