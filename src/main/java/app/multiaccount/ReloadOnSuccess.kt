/*
 * Does the same as ReloadOnError on success: requests a full sync and refetches the trial status
 * through TrialEventForwarder. The received settings are not read.
 */
package app.multiaccount

import app.account.settings2.AccountSettings
import app.trial.TrialEventForwarder
import app.trial.TrialManager
import blog.SyncMode
import com.ecwid.android.EcwidApplication

internal object ReloadOnSuccess : (AccountSettings) -> Unit {

    override fun invoke(settings: AccountSettings) {
        EcwidApplication.instance.syncOptions.request(SyncMode.FULL)
        val instance = TrialManager.InstanceHolder.INSTANCE
        instance.storage.fetchStatusWithCallback(TrialEventForwarder(instance)::invoke)
    }

}
