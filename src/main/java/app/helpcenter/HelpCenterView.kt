/*
 * Contract the presenter drives: title, loading, retry and chat availability display.
 */
package app.helpcenter

internal interface HelpCenterView {
    val isActive: Boolean

    fun hideLoading()
    fun showTitle(title: String)
    fun showRetry()
    fun updateAvailability(availability: ChatAvailability)
}
