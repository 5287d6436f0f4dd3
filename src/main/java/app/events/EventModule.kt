/*
 * Koin module providing one EventFlowHolder, so every injection shares the same flow.
 */
package app.events

import org.koin.dsl.module

object EventModule {

    val eventModule = module {
        single { EventFlowHolder() }
    }
}
