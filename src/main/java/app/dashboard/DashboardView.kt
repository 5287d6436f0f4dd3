/*
 * Calls a dashboard presenter makes on its screen: progress, refresh, empty state, closing.
 */
package app.dashboard

interface DashboardView {
    fun setProgressVisible(v: Boolean)
    fun close()
    fun showEmptyState()
    fun setRefreshEnabled(enabled: Boolean)
}
