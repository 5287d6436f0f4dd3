/*
 * Decides which parts of the screen show during each loading phase.
 */
package app.billing.plan

enum class LoadingState {
    NONE, INITIAL_LOADING, FULL_LOADING, FULL_LOADING_WITH_HINT;

    fun isContentVisible(): Boolean = this == NONE

    /**
     * Only the two full states hide the toolbar; INITIAL_LOADING keeps it visible.
     */
    fun isToolbarVisible(): Boolean = !isAnyFull()

    fun isProgressBarVisible(): Boolean = this != NONE

    fun isProgressHintVisible(): Boolean = this == FULL_LOADING_WITH_HINT

    fun isAnyFull() = this == FULL_LOADING || this == FULL_LOADING_WITH_HINT
}
