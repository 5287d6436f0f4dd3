/*
 * Runs as a Runnable that rewrites the board held by a MemoViewModel after a turn and, once no
 * card is left, ends the game. It calls updateState with the new board first and reads state.value
 * only afterwards for the turn and time counts. The save and the analytics event both use those
 * same counts.
 */
package game.memo

import androidx.lifecycle.viewModelScope
import game.GameResult
import game.GameSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoPlayRunnable(
    val isRestart: Boolean,
    val gameSpace: GameSpace,
    val viewModel: MemoViewModel,
) : Runnable {
    /**
     * Updates the memo board:
     * 1) Removes the revealed cards, if [isRestart] is true
     *      OR only turns the revealed cards face down again
     * 2) If no cards are left, stops the timer, saves the [GameResult] and logs the event.
     */
    override fun run() {
        val newGameSpace = if (isRestart) {
            GameSpace(
                gameSpace.items.map { item ->
                    if (item.card?.isRevealed == true) {
                        // The revealed item stays in the list with its card set to null, so board
                        // positions do not shift.
                        item.copy(card = null)
                    } else {
                        item
                    }
                }
            )
        } else {
            GameSpace(
                gameSpace.items.map { item ->
                    val card = item.card
                    if (card?.isRevealed == true) {
                        // Only isRevealed changes; the rest of the card is carried over by copy.
                        item.copy(card = card.copy(isRevealed = false))
                    } else {
                        item
                    }
                }
            )
        }

        viewModel.updateState {
            it.copy(gameSpace = newGameSpace)
        }

        // Removed cards leave null, so an empty result means the board is cleared: for example,
        // four items with two already null and two revealed in restart mode leave zero cards.
        val notOpenedCards = newGameSpace.items.filter { it.card != null }
        if (notOpenedCards.isEmpty()) {
            // The safe call skips cancel when no job is set.
            viewModel.loadJob?.cancel()
            val state = viewModel.state.value
            val gameResult = GameResult(
                date = System.currentTimeMillis(),
                turns = state.turnsCount,
                time = state.timeSpent
            )
            // Saving runs on Dispatchers.IO inside viewModelScope, off the calling thread, and is
            // cancelled with that scope.
            viewModel.viewModelScope.launch(
                context = Dispatchers.IO,
                block = { saveScore(viewModel, gameResult) },
            )
            viewModel.analytics.logGlobalEvent(
                "ee_memo_played",
                "turns" to state.turnsCount.toString(),
                "time" to state.timeSpent.toString(),
            )
        }
    }
}
