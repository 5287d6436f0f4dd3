package app.sync5

import app.action.CartRepository
import app.database.RealmManager

/**
 * True on an initial sync or when the local cart count is zero.
 */
internal class CartsSyncNeededCheck(private val params: SyncParams) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return params.initialSync || RealmManager.getUserRealmInstance().use { CartRepository.buildCartQuery(it).count() } == 0L
    }
}
