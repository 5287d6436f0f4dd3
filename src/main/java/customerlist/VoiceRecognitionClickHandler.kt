/*
 * Asks the attached view, if there is one, to start voice recognition; let {} makes invoke return
 * Unit.
 */
package customerlist

import customers.CustomerListPresenter

internal class VoiceRecognitionClickHandler(
    private val receiver: CustomerListPresenter
) : () -> Unit {
    override fun invoke() = receiver.view?.startVoiceRecognition().let {  }
}
