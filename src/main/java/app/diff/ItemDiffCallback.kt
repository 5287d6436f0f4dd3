/*
 * Feeds two lists to DiffUtil, with subclasses supplying itemsMatch and contentsMatch.
 * areItemsTheSame asks contentsMatch about the items at both positions. areContentsTheSame asks
 * itemsMatch unless detectMoves is true, in which case every pair reports changed contents. Both
 * list sizes come straight from the lists.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

abstract class ItemDiffCallback<ListItem>(val oldList: ArrayList<ListItem>, val newList: List<ListItem>, val detectMoves: Boolean) : DiffUtil.Callback() {

    final override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (detectMoves) {
            return false
        }
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return itemsMatch(old, new)
    }

    abstract fun itemsMatch(oldItem: ListItem, newItem: ListItem): Boolean

    final override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentsMatch(oldList[oldItemPosition], newList[newItemPosition])
    }

    abstract fun contentsMatch(oldItem: ListItem, newItem: ListItem): Boolean

    final override fun getNewListSize(): Int {
        return newList.size
    }

    final override fun getOldListSize(): Int {
        return oldList.size
    }

}
