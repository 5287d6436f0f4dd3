/*
 * On any error, requests a full sync and refetches the trial status, forwarding it through
 * TrialEventForwarder; the error itself is not read.
 */
package app.multiaccount

import app.trial.TrialEventForwarder
import app.trial.TrialManager
import blog.SyncMode
import com.ecwid.android.EcwidApplication

internal object ReloadOnError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        EcwidApplication.instance.syncOptions.request(SyncMode.FULL)
        val instance = TrialManager.InstanceHolder.INSTANCE
        instance.storage.fetchStatusWithCallback(TrialEventForwarder(instance)::invoke)
    }

}
