package di

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import routing.Router

/**
 * Binds objects a screen host creates into the app's dependency container.
 */
object Injector {
    /**
     * From here on the container hands out [router] for [Router]; a later bind replaces it.
     */
    fun bind(router: Router) {
        loadKoinModules(module { single { router } })
    }
}
