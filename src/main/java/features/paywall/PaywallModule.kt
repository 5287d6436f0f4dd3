/*
 * Koin module holding one shared PaywallPresenter and RealmStorage, and creating a new
 * SyncViewModel on each injection.
 */
package features.paywall

import app.analytics4.Analytics
import logging.LoggerFactory
import app.store2.StoreSetupSyncPreferences
import app.ui.store.SyncViewModel
import org.koin.dsl.module
import storage.RealmStorage

internal val module = module {

    single { PaywallPresenter(StoreSetupSyncPreferences(), get(), get(), LoggerFactory.create("PaywallModel")) }
    single { RealmStorage() }
    factory { SyncViewModel(get(), get(), Analytics) }
}
