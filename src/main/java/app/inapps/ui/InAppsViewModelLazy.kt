/*
 * Builds a Koin factory for PlanDetailsViewModel when invoked. It uses the store owner obtained
 * from ownerProvider at that moment and the Koin scope resolved from the fragment, so neither is
 * fixed at construction.
 */
package app.inapps.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.koin.koinViewModelFactory
import koinscope.ScopeResolver
import org.koin.core.annotation.KoinInternalApi

internal class InAppsViewModelLazy(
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
