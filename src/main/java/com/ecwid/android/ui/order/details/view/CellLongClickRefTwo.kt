package com.ecwid.android.ui.order.details.view

import app.map.OrderDetailsPresenter

/**
 * One-argument reference to the presenter's copyText, used by the long click on the order's
 * external ship date cell: invoke copies the passed text to the clipboard. Written from its caller.
 */
class CellLongClickRefTwo(private val receiver: OrderDetailsPresenter) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.copyText(text)
    }
}
