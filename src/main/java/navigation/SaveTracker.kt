package navigation

import app.navigation2.ResultStore

/**
 * Ends the option value screen once a save has gone through (or needs no request), through the
 * option value router, as the other option value editors leave it.
 */
class SaveTracker {
    fun track() {
        ResultStore.getState("product_option_value_router").exit()
    }
}
