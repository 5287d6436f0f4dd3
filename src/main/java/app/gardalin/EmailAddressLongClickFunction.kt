package app.gardalin

import app.clipboard.ClipboardHelper

internal class EmailAddressLongClickFunction(private val receiver: GardaLinPresenter) :
    (String) -> Unit {
    override operator fun invoke(value: String) {
        // The value is passed as both arguments, and showEmpty runs only while a view is attached.
        ClipboardHelper.copyText(value, value)
        receiver.view?.showEmpty()
    }
}
