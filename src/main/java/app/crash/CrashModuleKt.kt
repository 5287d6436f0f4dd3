package app.crash

import app.di2.ModuleDsl

/**
 * Registers one shared CrashHandler for the whole container.
 */
val crashModule = ModuleDsl.module {

    /**
     * App Services
     */
    single<CrashHandler>(definition = CrashHandlerFactory)

}
