package app.today

/**
 * The presenter calls this through a nullable reference, so calls are dropped while no view is
 * attached.
 */
interface TodayView {
    /**
     * Renders the whole Today (dashboard) screen from a single immutable [TodayState].
     */
    fun render(state: TodayState)

    /** Opens payment settings when billing is not handled by Google Play. */
    fun openPaymentSettings()

    /** Triggers data refresh. */
    fun refresh()

    /** Opens payment set up flow. */
    fun showPaymentSetup()

    /** Opens the process sale screen. */
    fun openSaleScreen()

    /** Opens Instagram promo. */
    fun openInstagramPromo()
}
