/*
 * Adds a finished game's result to the stored top five, ordered by fewest turns and then shortest
 * time, stops the game with that list in state, and starts a new game.
 */
package game.memo

import game.GameResult

internal fun saveScore(owner: MemoViewModel, score: GameResult) {
    with(owner.storage) {
        val newResults =
            (topResults + score).sortedWith(compareBy<GameResult>(GameResult::turns, GameResult::time)).take(5)
        resultsStore.set(newResults)
        owner.updateState {
            it.copy(
                isStarted = false,
                gameResults = topResults,
            )
        }
    }
    owner.startNewGame()
}
