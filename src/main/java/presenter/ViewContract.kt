package presenter

/**
 * A base contract for a MVP view holder.
 */
interface ViewContract<View> {
    /**
     * The view is nullable, so implementations must handle binding no view. Presenters that keep
     * their view themselves need not override it.
     */
    fun bindView(view: View?) {}

    fun reset()
}
