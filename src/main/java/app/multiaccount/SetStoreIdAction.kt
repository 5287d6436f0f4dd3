/*
 * Action that runs StoreManager.switchStore for the captured store id.
 */
package app.multiaccount

class SetStoreIdAction(private val storeId: Long) : () -> Unit {
    override fun invoke() { StoreManager.switchStore(storeId) }
}
