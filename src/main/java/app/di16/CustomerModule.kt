package app.di16

import app.order.listeners.OrderPaymentInfoPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

object CustomerModule {

    val module: Module = module {
        // A new presenter per request, its five arguments resolved from the Koin graph.
        factory {
            OrderPaymentInfoPresenter(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
