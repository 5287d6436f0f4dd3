/*
 * Gives DiffUtil the sizes of an old and a new account list and compares them position by
 * position. Old positions index oldItems and new positions index newItems.
 */
package app.dialog

import androidx.recyclerview.widget.DiffUtil
import app.multiaccount.Account

/**
 * Diffs two account snapshots. Rows match by id; their contents are compared with Account's
 * equals.
 */
class AccountDiffCallback(
    oldItems: ArrayList<Account>,
    newItems: ArrayList<Account>
) : DiffUtil.Callback() {
    @JvmField
    val oldItems: List<Account> = oldItems

    @JvmField
    val newItems: List<Account> = newItems

    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size
    /**
     * DiffUtil checks contents only for pairs this reports true. For example, id 5 at old position
     * 0 and id 5 at new position 2 count as the same row, moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItems[oldItemPosition].id == newItems[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItems[oldItemPosition] == newItems[newItemPosition]
}
