package app.di16

import app.analytics4.Analytics
import app.order.listeners.OrderPaymentInfoPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

object CustomerModule {

    val module: Module = module {
        // A new presenter per request, its arguments resolved from the Koin graph; Analytics is a
        // single object Koin does not hold.
        factory {
            OrderPaymentInfoPresenter(
                get(),
                get(),
                get(),
                Analytics,
                get()
            )
        }
    }
}
