/*
 * Koin module that builds ProductAttributesViewModel through LongParamFactory, creating a new
 * instance for each request.
 */
package app.di.koin

import app.cart.sync.ProductAttributesViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    val module: Module = module {
        factory<ProductAttributesViewModel>(definition = LongParamFactory)
    }
}
