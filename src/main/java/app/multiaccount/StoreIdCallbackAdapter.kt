package app.multiaccount

import app.store3.Store as Store2

internal class StoreIdCallbackAdapter(private val callback: AccountMapper) : (Store2) -> Unit {
    /**
     * Forwards the Store2 unchanged, Store2.NONE included, to the wrapped AccountMapper.
     */
    override fun invoke(storeId: Store2) { callback(storeId) }
}
