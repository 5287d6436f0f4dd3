package app.cartsearch

import app.ralrelio.presenter.RalreLioPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

class VoiceRecognitionClickReference(presenter: RalreLioPresenter) :
        FunctionReferenceImpl(0, presenter,
                RalreLioPresenter::class.java, "voiceRecognitionButtonClick",
                "voiceRecognitionButtonClick()V", 0), (() -> Unit) {
    /**
     * Does nothing when the presenter has no view. The receiver must be an RalreLioPresenter.
     */
    override fun invoke() {
        (this.receiver as RalreLioPresenter).view?.startVoiceRecognition()
    }
}
