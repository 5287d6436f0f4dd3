package app.multiaccount

import app.account2.RepositoryFeature
import app.util2.RetrofitClients

class AfterSwitchCallback(private val callback: () -> Unit) : (Unit) -> Unit {
    /**
     * Runs in order: client reinitialization, the push channels of the new store, then the wrapped callback last.
     */
    override fun invoke(unit: Unit) {
        RetrofitClients.instance.initialize()
        RepositoryFeature.requireApplication().refreshPush()
        callback()
    }
}
