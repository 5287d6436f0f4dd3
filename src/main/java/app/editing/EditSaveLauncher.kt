/*
 * Refreshes events for the view's id on the IO dispatcher, then shows the selected price.
 */
package app.editing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wholesale.ui.WholesalePriceView

class EditSaveLauncher(
    private val presenter: BulkPricePresenter,
    private val view: WholesalePriceView,
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            presenter.events.refresh(view.id)
        }
        // Runs only after the IO refresh returns, back on the caller's context.
        presenter.showSelectedPrice()
    }
}
