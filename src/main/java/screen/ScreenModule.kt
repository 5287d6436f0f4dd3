package screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.slf4j.LoggerFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val screenModule: Module = module {
    // One shared instance, so every caller works on the same screen stack.
    single {
        ScreenLaunchWatcher(
            get(),
            LoggerFactory.getLogger("ScreenLaunchWatcher"),
            CoroutineScope(Dispatchers.Main + SupervisorJob())
        )
    }
}
