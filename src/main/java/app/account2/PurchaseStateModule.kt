/*
 * Koin module of three singletons: StoreSession as AuthState, a PurchaseStatusStore over
 * PrefsManager, and an IxviVoStorage whose argument comes from the container.
 */
package app.account2

import app.contracts.AuthState
import app.billing3.PurchaseStatusStore
import app.ixvivo.IxviVoStorage
import org.koin.dsl.module
import app.multiaccount.PrefsManager
import app.store4.StoreSession

val purchaseStateModule = module {
    single<AuthState> {
        StoreSession
    }
    single<PurchaseStatusStore> {
        PurchaseStatusStore(
            PrefsManager)
    }
    single<IxviVoStorage> {
        IxviVoStorage(get())
    }
}
