/*
 * Holds the Koin module that wires the order directions view model.
 */
package app.order2

import orderdirection.OrderDirectionViewModel
import app.util2.ArrayListStore
import app.converters.CoroutineDispatcherHolder
import logging.LoggerFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object OrderModule {

    /**
     * CoroutineDispatcherHolder, SettingsHolder and ArrayListStore are singletons. Each view model request
     * builds a new OrderDirectionViewModel that shares them.
     */
    val module: Module = module {
        single {
            CoroutineDispatcherHolder()
        }
        single {
            // Registered with id 0, which the SettingsHolder constructor does not use.
            SettingsHolder(0)
        }
        single {
            ArrayListStore()
        }
        factory {
            val store = get<ArrayListStore>()
            val checkoutEvent = get<CoroutineDispatcherHolder>()
            // A new logger lookup happens on every build.
            val log = LoggerFactory.getLogger("OrderDirectionViewModel")
            // Koin resolves the last argument from the parameter's type, so a matching definition
            // must be in the container when the view model is requested.
            OrderDirectionViewModel(
                checkoutEvent,
                store,
                log,
                get()
            )
        }
    }
}
