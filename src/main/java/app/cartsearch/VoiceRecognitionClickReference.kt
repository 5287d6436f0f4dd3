package app.cartsearch

import app.ralrelio.presenter.RalreLioPresenter

class VoiceRecognitionClickReference(private val receiver: RalreLioPresenter) : (() -> Unit) {
    /**
     * Does nothing when the presenter has no view. The receiver must be an RalreLioPresenter.
     */
    override fun invoke() {
        this.receiver.view?.startVoiceSearch()
    }
}
