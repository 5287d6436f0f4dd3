package app.di16

import org.koin.core.module.Module
import org.koin.dsl.module

object AnalyticsModule {

    val module: Module = module {
        // factory gives each request a new tracker instance.
        factory<AnalyticsTracker> { AnalyticsTrackerImpl() }
        // the app's event log, one for the whole app
        single { app.analytics4.Analytics }
    }
}
