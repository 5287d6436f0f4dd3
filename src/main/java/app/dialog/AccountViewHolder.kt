/*
 * Holds one AccountListItemView with three click callbacks built by the adapter, which
 * onBindViewHolder attaches to the view on every bind. Each callback forwards to the adapter's
 * matching constructor lambda.
 */
package app.dialog

import androidx.recyclerview.widget.RecyclerView
import app.multiaccount.Account
import com.ecwid.android.multiaccount.AccountListItemView

class AccountViewHolder(
    @JvmField
    val view: AccountListItemView,
    onItemClick: ItemClickLambda,
    onActivateClick: ActivateClickLambda,
    onDeleteClick: DeleteClickLambda
) : RecyclerView.ViewHolder(view) {
    @JvmField
    val onItemClick: Function1<Account, Unit> = onItemClick

    @JvmField
    val onActivateClick: Function1<Account, Boolean> = onActivateClick

    @JvmField
    val onDeleteClick: Function1<Account, Boolean> = onDeleteClick
}
