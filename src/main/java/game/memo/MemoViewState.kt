/*
 * Holds immutable memo screen state; reducers such as copy-based lambdas return new instances
 * instead of mutating it.
 */
package game.memo

import game.Coords
import game.GameResult
import game.GameSpace

data class MemoViewState(
    val isStarted: Boolean = false,
    val gameSpace: GameSpace? = null,
    val lastClickedCoords: Coords? = null,
    val turnsCount: Int = 0,
    val timeSpent: Int = 0,
    val gameResults: List<GameResult> = emptyList(),
)
