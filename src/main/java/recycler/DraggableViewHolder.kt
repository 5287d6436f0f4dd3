package recycler

/** A list row that is told when a drag picks it up and when the drag lets it go. */
interface DraggableViewHolder {
    fun onItemSelected()

    fun onItemCleared()
}
