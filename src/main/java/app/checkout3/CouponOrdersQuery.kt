/*
 * Builds one page of stored orders that used the given coupon code and whose payment status is
 * Incomplete. It reads them from a user Realm instance, which use closes once the page has been
 * built.
 */
package app.checkout3

import app.database.RealmManager
import app.order4.EntityOrdersPage
import app.orders.pickup.OrdersStorage
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import io.realm.Case

class CouponOrdersQuery(
    private val repository: OrderRepository,
    private val couponCode: String,
    private val offset: Int,
    private val limit: Int
) : (() -> EntityOrdersPage) {
    override fun invoke(): EntityOrdersPage {
        return RealmManager.getUserRealmInstance().use { realm ->
            val query = repository.realmStore.queryNonDeleted(realm, true)
                .equalTo("couponDescription.code", couponCode, Case.SENSITIVE)
                .equalTo("paymentStatus", PaymentStatus.PaymentStatusNames.realmNameOf(PaymentStatus.Incomplete))
            // selectOrdersPage is an extension on OrdersStorage, so it is called inside
            // with(realmStore). The coupon code must match exactly, letter case included.
            val orders = with(repository.realmStore) { query.selectOrdersPage(offset, limit) }
            EntityOrdersPage(offset, limit, orders = orders)
        }
    }
}
