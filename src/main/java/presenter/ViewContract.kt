package presenter

/**
 * A base contract for a MVP view holder.
 */
interface ViewContract<View : Any> {
    /**
     * The view is nullable, so implementations must handle binding no view.
     */
    fun bindView(view: View?)

    fun reset()
}
