/*
 * Koin module that builds a new AnalyticsTrackerImpl each time an AnalyticsTracker is requested.
 */
package app.di16

import org.koin.core.module.Module
import org.koin.dsl.module

object AnalyticsModule {

    val module: Module = module {
        factory<AnalyticsTracker> { AnalyticsTrackerImpl() }
    }
}
