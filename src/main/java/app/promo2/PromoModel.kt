/*
 * Looks up the shop app state off the main thread and reduces it to a two-way PromoState for the
 * presenter.
 */
package app.promo2

import org.slf4j.LoggerFactory
import promo2.AppStateLookup
import promo2.AppStatePromoStore
import promo2.resolveAppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromoModel {

    private val repository = AppStatePromoStore()
    private val logger = LoggerFactory.getLogger(TAG)

    suspend fun loadShopAppState(): PromoState {
        // The lookup runs on the IO dispatcher, so the caller's main-thread coroutine is not
        // blocked.
        val shopAppState = withContext(Dispatchers.IO) {
            repository.resolveAppState()
        }
        logger.info("ShopAppPromoModel::loadShopAppState ecwidShopAppState=$shopAppState")
        // Only NOT_FOUND maps to NotFound; every other lookup result counts as Found.
        return when (shopAppState) {
            AppStateLookup.NOT_FOUND -> PromoState.NotFound
            else -> PromoState.Found
        }
    }

    companion object {
        private const val TAG = "PromoShopApp"
    }
}
