package presenter

/**
 * A base contract for a MVP view holder.
 */
interface ViewContract<View> {
    /**
     * The view is nullable, so implementations must handle binding no view. Nothing in the app
     * calls it through the contract (screens set the presenter's own view field), so a presenter
     * without its own binding keeps this empty one.
     */
    fun bindView(view: View?) {}

    fun reset()
}
