/*
 * Looks up the ViewModelStore from ownerProvider's current owner each time it is called, not when
 * the provider is built.
 */
package app.inapps.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class InAppsViewModelStoreProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProvider().viewModelStore
}
