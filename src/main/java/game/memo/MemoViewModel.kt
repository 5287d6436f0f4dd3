/*
 * Holds the memo game state and deals new boards. startNewGame resets the turns, the time and the
 * started flag, and places 24 cards. It then loads the saved top results on the IO dispatcher and
 * adds them to the state once they are read.
 */
package game.memo

import androidx.lifecycle.viewModelScope
import app.analytics4.Analytics
import app.base.BaseViewModel
import app.channel.EventSender
import game.Card
import game.Coords
import game.GameSpace
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MemoViewModel(
    internal val storage: MemoStorage,
    val analytics: Analytics,
) : BaseViewModel<MemoViewState, Unit>() {

    var loadJob: Job? = null

    override fun createInitialState(): MemoViewState = MemoViewState()

    fun startNewGame() {
        // Twelve random product urls are each used twice, giving six pairs per... twelve pairs
        // over the 24 slots.
        val randomProducts = EventSender.productUrls.toList().shuffled().take(12)
        val products = (randomProducts + randomProducts).shuffled()
        val items = buildList<GameSpace.Item> {
            // Columns 0..3 and rows 0..5 give 24 slots, and row * 4 + col visits each index 0..23
            // once; for example, row 5, column 3 maps to 23.
            for (col in 0..3) {
                for (row in 0..5) {
                    val coords = Coords(row, col)
                    val card = Card(
                        productUrl = products[(row * 4) + col],
                        isRevealed = false,
                    )
                    add(GameSpace.Item(coords, card))
                }
            }
        }
        val gameSpace = GameSpace(items)
        updateState {
            it.copy(
                gameSpace = gameSpace,
                lastClickedCoords = null,
                isStarted = false,
                turnsCount = 0,
                timeSpent = 0,
            )
        }

        // Reading preferences happens off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val top = storage.topResults
            updateState { it.copy(gameResults = top) }
        }
    }
}
