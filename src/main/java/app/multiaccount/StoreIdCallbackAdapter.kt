package app.multiaccount

import app.store3.Store

internal class StoreIdCallbackAdapter(private val callback: AccountMapper) : (Store) -> Unit {
    /**
     * Forwards the Store unchanged, Store.NONE included, to the wrapped AccountMapper.
     */
    override fun invoke(storeId: Store) { callback(storeId) }
}
