package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Settings shared by lists shown inside a scrolling card: the card scrolls, not the list, and the
 * list's size does not change with its items.
 */
fun RecyclerView.applyListDefaults() {
    isNestedScrollingEnabled = false
    setHasFixedSize(true)
}
