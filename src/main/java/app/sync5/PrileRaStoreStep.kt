/*
 * Saves the carts held in each fetched page to the cart repository.
 */
package app.sync5

import app.prilera.PrileRaPage

internal object PrileRaStoreStep : Function1<PrileRaPage, Unit> {
    override fun invoke(page: PrileRaPage) {
        SyncService.cartRepository.saveCarts(page.prileRa.carts)
    }
}
