package app.multiaccount

import app.trial.TrialEventForwarder
import app.trial.TrialManager
import blog.SyncMode
import com.ecwid.android.EcwidApplication

internal object ReloadOnError : (Throwable) -> Unit {

    /**
     * The same steps as ReloadOnSuccess; the error itself is ignored.
     */
    override fun invoke(error: Throwable) {
        EcwidApplication.getInstance().syncManager.requestSync(SyncMode.FULL)
        val instance = TrialManager.instance
        instance.storage.load(TrialEventForwarder(instance))
    }

}
