/*
 * Koin definition that builds a ProductAttributesViewModel from a Long passed as a parameter; the
 * scope is not used.
 */
package app.di.koin

import app.cart.sync.ProductAttributesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LongParamFactory : (Scope, ParametersHolder) -> ProductAttributesViewModel {
    override fun invoke(s: Scope, p: ParametersHolder): ProductAttributesViewModel {
        // A Long must be among the parameters passed when the view model is requested, or the
        // lookup fails.
        return ProductAttributesViewModel(p.get<Long>())
    }
}
