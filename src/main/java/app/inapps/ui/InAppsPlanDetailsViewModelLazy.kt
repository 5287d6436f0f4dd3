/*
 * Builds a Koin factory for PlanDetailsViewModel each time it is invoked. The store owner comes
 * from ownerProvider at call time, and the Koin scope is resolved from the given fragment, so both
 * are read lazily rather than at construction.
 */
package app.inapps.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.koin.koinViewModelFactory
import koinscope.ScopeResolver
import org.koin.core.annotation.KoinInternalApi

internal class InAppsPlanDetailsViewModelLazy(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {

        val owner = ownerProvider()
        val scope = ScopeResolver.scopeOf(fragment)


        val vm = koinViewModelFactory(owner, PlanDetailsViewModel::class, null, scope)
        return vm
    }

}
