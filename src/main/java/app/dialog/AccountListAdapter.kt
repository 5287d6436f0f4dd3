/*
 * Shows accounts as AccountListItemView rows whose stable ids come from each account's id. Clicks
 * pass from the row view's listeners, set on every bind, through the holder's three lambda objects
 * to the constructor callbacks.
 */
package app.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.multiaccount.Account
import com.ecwid.android.multiaccount.AccountListItemView

class AccountListAdapter(
    onItemClick: (Account) -> Unit,
    onActivateClick: (Account) -> Unit,
    onDeleteClick: (Account) -> Unit
) : RecyclerView.Adapter<AccountViewHolder>() {
    @JvmField
    val onItemClick: Function1<Account, Unit> = onItemClick

    @JvmField
    val onActivateClick: Function1<Account, Unit> = onActivateClick

    @JvmField
    val onDeleteClick: Function1<Account, Unit> = onDeleteClick

    /**
     * Counting, ids and binding all read this list, so callers that change it must notify the
     * adapter, as RecyclerView requires.
     */
    @JvmField
    val accounts: ArrayList<Account> = ArrayList()

    init {
        // Stable ids let RecyclerView keep row identity across updates; they depend on account ids
        // being unique within accounts.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = accounts.size

    override fun getItemId(position: Int): Long = accounts[position].id.toLong()

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accounts[position]
        // This is set on every bind because recycled views keep old values. Example: with three
        // accounts, rows 0 and 1 show a divider and row 2 does not.
        holder.view.showHorizontalDivider = position != accounts.lastIndex
        val view = holder.view
        view.onItemClickListener = holder.onItemClick
        view.onActivateClickListener = holder.onActivateClick
        view.onDeleteClickListener = holder.onDeleteClick
        view.setData(account)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = AccountListItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.showHorizontalDivider = true
        return AccountViewHolder(view, ItemClickLambda(this), ActivateClickLambda(this), DeleteClickLambda(this))
    }
}
