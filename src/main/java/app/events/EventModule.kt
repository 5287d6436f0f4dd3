package app.events

import t0.ModuleDsl

object EventModule {

    /**
     * Events reach only collectors of the same EventFlowHolder, so every user must resolve this
     * one instance.
     */
    val eventModule = ModuleDsl.module {
        single { EventFlowHolder() }
    }
}
