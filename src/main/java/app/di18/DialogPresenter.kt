/*
 * Forwards dialog requests to its own AccountPresenter, wrapping the OnCodeResult so that error
 * codes and completion both reach it.
 */
package app.di18

import app.account3.AccountPresenter
import branch.OnCodeResult

class DialogPresenter {
    private val dialogs = AccountPresenter()

    fun showDialog(title: String?, message: String?, callback: OnCodeResult) {
        dialogs.submitRequest(title, message, ItemSelectionCallback(callback))
    }
}
