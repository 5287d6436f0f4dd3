package app.util

/**
 * App code the shrinker merged under this name; written from its callers, with only the members
 * they call (ProductOptionsAdapter reorders its rows when one is dragged).
 */
object ViewModelScopes {
    /** Moves the item at [fromPosition] to [toPosition]; the items in between shift by one. */
    fun <T> moveItem(fromPosition: Int, toPosition: Int, list: MutableList<T>) {
        list.add(toPosition, list.removeAt(fromPosition))
    }
}
