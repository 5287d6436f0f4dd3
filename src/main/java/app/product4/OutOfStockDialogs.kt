/*
 * Shows a confirmation dialog warning that updating stock affects preorders, with a title that
 * holds a plural count. The caller's onConfirm and onCancel run from the dialog's positive and
 * negative buttons.
 */
package app.product4

import androidx.fragment.app.FragmentManager
import app.account2.ResourceStrings as ResourceHelper
import app.resources.PluralsResourceIds
import app.resources.StringIds
import com.ecwid.android.component.ConfirmationDialogFragment

object OutOfStockDialogs {

    fun showOutOfStockDialog(
        count: Int,
        manager: FragmentManager,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // The title is a plural string chosen by count and filled with it under "preordersCount".
        // The callbacks are set before show, so they are in place when the dialog appears.
        ConfirmationDialogFragment.Factory.newInstance(
            StringIds.out_of_stock_preorder_update_stock_warning_description,
            positiveResId = StringIds.out_of_stock_preorder_update_stock_warning_update_button,
            negativeResId = StringIds.button_cancel,
            title = ResourceHelper.formatQuantity(
                pluralsResId = PluralsResourceIds.out_of_stock_preorder_update_stock_warning_title_plurals,
                quantity = count,
                "preordersCount",
            ),
        ).apply {
            this.positiveCallback = { onConfirm() }
            this.negativeCallback = { onCancel() }
        }.show(manager, "confirmation_dialog_fragment")
    }
}
