/*
 * Sets up a Koin application for the given context. It installs an Android logger at ERROR level
 * and registers the context through ApplicationModule if it is an Application, or ContextModule
 * otherwise. Only then does it add every module from AppModules.allModules.
 */
package app.account2

import android.app.Application
import android.content.Context
import app.di12.ApplicationModule
import app.di12.ContextModule
import org.koin.dsl.module
import branoro.AndroidKoinLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

class ClientModuleRegistryImpl(
    private val context: Context
) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.logger(AndroidKoinLogger(Level.ERROR))

        // With the logger just set to ERROR, this check is false, so the message is written only
        // at a lower level.
        if (koinApplication.koin.logger.isAt(Level.INFO)) {
            koinApplication.koin.logger.info("[init] declare Android Context")
        }
        when (context) {
            is Application -> koinApplication.koin.loadModules(listOf(module(moduleDeclaration = ApplicationModule(context))))
            else -> koinApplication.koin.loadModules(listOf(module(moduleDeclaration = ContextModule(context))))
        }
        koinApplication.modules(AppModules.allModules)
    }
}
