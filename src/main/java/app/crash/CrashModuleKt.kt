/*
 * Koin module registering one shared CrashHandler built by CrashHandlerFactory.
 */
package app.crash

import org.koin.dsl.module

val crashModule = module {

    /**
     * App Services
     */
    single<CrashHandler>(definition = CrashHandlerFactory)

}
