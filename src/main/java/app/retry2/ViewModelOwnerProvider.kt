/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner; other types
 * fail the cast.
 */
package app.retry2

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
