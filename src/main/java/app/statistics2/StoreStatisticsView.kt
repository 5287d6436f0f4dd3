/*
 * Receives each new statistics state for display.
 */
package app.statistics2

interface StoreStatisticsView {
    fun showState(state: StoreStatisticsState)
}
