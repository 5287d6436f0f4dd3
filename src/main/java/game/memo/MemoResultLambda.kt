/*
 * Acts as a state reducer that installs a given board, records the clicked item's coords and sets
 * turnsCount to the passed index.
 */
package game.memo

import game.GameSpace

class MemoResultLambda(
    val gameSpace: GameSpace,
    val result: GameSpace.Item,
    val index: Int,
) : (MemoViewState) -> MemoViewState {
    override fun invoke(state: MemoViewState): MemoViewState {
        return state.copy(
            gameSpace = gameSpace,
            lastClickedCoords = result.coords,
            turnsCount = index,
        )
    }
}
