package app.retry2

import androidx.lifecycle.ViewModel
import app.product.result.ResultBase

/**
 * The ViewModel keeping the pending retries.
 */
internal class RetryDialogViewModel : ViewModel() {
    /**
     * Held in a ViewModel so pending retries outlive configuration changes; LinkedHashMap keeps
     * insertion order.
     */
    val pendingRetries = LinkedHashMap<String, ResultBase>()
}
