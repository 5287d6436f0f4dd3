package orderitem

import com.ecwid.android.utils.NonFatalExceptionsManager

/** Reports order item screen states that should not happen as non-fatal errors. */
class OrderItemErrorReporter {
    /** The screen has neither a saved item nor an item argument to edit. */
    fun reportMissingItem() {
        NonFatalExceptionsManager.reportNonFatal(IllegalStateException("Order item screen has no item"))
    }
}
