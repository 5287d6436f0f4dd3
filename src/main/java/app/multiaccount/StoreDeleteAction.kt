/*
 * Action that hands deletion of the captured store id to StoreRealmRepository.
 */
package app.multiaccount

import app.store4.StoreRealmRepository

class StoreDeleteAction(private val storeId: Long) : () -> Unit {
    override fun invoke() { StoreRealmRepository.deleteStoreById(storeId) }
}
