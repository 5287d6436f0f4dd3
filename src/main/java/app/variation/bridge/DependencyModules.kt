/*
 * Registers AppNavigator with Koin as the SyncListener, creating a new instance for each request.
 */
package app.variation.bridge

import app.sync.callback.SyncListener
import org.koin.dsl.module

val appModule = module {
    factory<SyncListener> {
        AppNavigator()
    }
}
