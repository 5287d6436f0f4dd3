/*
 * Registers a Koin singleton ScreenLaunchWatcher whose event flow holder comes from the container
 * and whose collector runs on the main dispatcher.
 */
package screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger2
import org.koin.core.module.Module
import org.koin.dsl.module

val screenModule: Module = module {
    single {
        ScreenLaunchWatcher(
            get(),
            Logger2("ScreenLaunchWatcher"),
            CoroutineScope(Dispatchers.Main + SupervisorJob())
        )
    }
}
