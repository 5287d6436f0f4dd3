/*
 * Returns the viewModelStore of the lazily resolved owner, typed as Any.
 */
package app.retry2

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): Any {
        return owner.value.viewModelStore
    }

}
