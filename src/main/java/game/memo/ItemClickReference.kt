/*
 * Builds the click handler for memo board items, which reveals a hidden card only while fewer than
 * two cards are face up. Each reveal stores a new board and the clicked coords in the view model
 * state. The click that turns a second card also counts a turn and, 500 ms later, passes the
 * pair's match result to MemoPlayRunnable.
 */
package game.memo

import android.os.Handler
import android.os.Looper
import game.GameSpace

@Suppress("FunctionName")
internal fun ItemClickReference(
    receiver: MemoViewModel,
): (GameSpace.Item) -> Unit = { g: GameSpace.Item ->
    val card = g.card?.takeIf { !it.isRevealed }
    if (card != null) {
        val state = receiver.state.value
        state.gameSpace?.items?.let { items ->
            val flipped = items.count { item2 -> item2.card?.isRevealed == true }
            if (flipped < 2) {
                val shouldCheck = flipped == 1
                val turns = if (shouldCheck) state.turnsCount + 1 else state.turnsCount

                val newCard = g.card?.copy(isRevealed = true)
                val newItem  = g.copy(card = newCard)

                // The replacement item goes to the end of the list, and MemoAdapter re-sorts the
                // items by position.
                val newSpace = GameSpace(items.filter { it.coords != g.coords } + newItem)
                receiver.updateState {
                    it.copy(
                        gameSpace = newSpace,
                        lastClickedCoords = g.coords,
                        turnsCount = turns,
                    )
                }

                if (shouldCheck) {
                    val checkGameItemUuids = newSpace.items
                        .filter { it.card?.isRevealed == true }
                        .mapNotNull { it.card?.productUrl }
                    val couple = checkGameItemUuids.size == 2
                    // The two cards match only when exactly two revealed cards have productUrls
                    // and those strings are equal.
                    val isCoupleMatched = couple && checkGameItemUuids[0] == checkGameItemUuids[1]
                    Handler(Looper.getMainLooper()).postDelayed(
                        MemoPlayRunnable(isCoupleMatched, newSpace, receiver),
                        500,
                    )
                }
            }
        }
    }
}
