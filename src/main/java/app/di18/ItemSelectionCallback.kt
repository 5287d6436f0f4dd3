/*
 * Folds AccountPresenter callbacks into one OnCodeResult: an error passes its code, and completion
 * passes null, so null marks success.
 */
package app.di18

import app.account3.AccountPresenter
import branch.OnCodeResult

class ItemSelectionCallback(private val onResult: OnCodeResult): AccountPresenter.AccountCallback {
    override fun onError(code: Int) {
        onResult.invoke(code)
    }

    override fun onComplete() {
        onResult.invoke(null)
    }
}
