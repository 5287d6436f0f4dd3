/*
 * Registers Koin bindings: the CustomersSync object and one CustomerRepository as singletons, plus
 * a factory that builds a new CustomerDetailsViewModel per request from a caller-supplied customer
 * id, resolving its next two arguments by type.
 */
package app.di

import app.customerdetails.CustomerDetailsViewModel
import app.customers.CustomersSync
import data.customers.CustomerRepository
import logging.LoggerFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object DependenciesModule {
    @JvmField
    val module: Module = module {
        single {
            CustomersSync
        }
        single {
            CustomerRepository()
        }
        factory { (customerId: Long) ->
            CustomerDetailsViewModel(
                customerId,
                get(),
                get(),
                LoggerFactory.create("CustomerDetailsViewModel")
            )
        }
    }
}
