/*
 * Runs Realm queries for the order filter screens and adds search conditions to queries that
 * callers build. The query methods sort a caller-made RealmQuery, run it with findAll and copy
 * each result into a plain model list sized to the result count. The filter methods only add
 * conditions, so they must be called before a query method runs the same query. Searches compare
 * normalized text against columns whose names end in Insensitive, using exact, case-sensitive
 * equality.
 */
package app.filterorders.di

import app.converters.EventParams
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import app.coupon2.DiscountCouponRealmEntity
import app.coupon3.CouponModel
import app.order4.Order
import app.model3.OrderRealmEntity
import app.order4.ShippingOption
import app.ralrelio.ShippingOption as ShippingOptionEntity
import transliteration.Transliterator
import io.realm.Case
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.Sort
import java.math.BigDecimal
import java.math.BigInteger

class OrderRealmQueries {

    fun queryPaymentMethods(query: RealmQuery<OrderRealmEntity>): ArrayList<Order> {
            query.sort("paymentMethod", Sort.ASCENDING)
            val v2 = query.findAll()
            val out = ArrayList<Order>(v2.size)
            for (item in v2) {
                out.add(EventParams.toOrder(item))
            }
            return out
    }

    fun queryCoupons(query: RealmQuery<DiscountCouponRealmEntity>)
            : ArrayList<FilterOrdersCouponItem> {

        // Coupon codes come out ascending, with discount type descending as the secondary key; the
        // distinct step below leaves one item per code.
        query.sort(arrayOf("uniqueCouponCode", "discountType"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
        query.distinct("uniqueCouponCode")

        val results = query.findAll()
        val accumulator = ArrayList<FilterOrdersCouponItem>(results.size)

        for (item in results) {
            val unscaledValue = item.discountUnscaledValue
            val scale = item.discountScale
            val code = item.uniqueCouponCode.orEmpty()
            val typeStr = item.discountType

            val ordersCouponItem = FilterOrdersCouponItem(code,
                CouponModel.CouponDiscountType.fromValue(typeStr),
                BigDecimal(BigInteger.valueOf(unscaledValue), scale))
            accumulator.add(ordersCouponItem)
        }

        return accumulator
    }

    fun <T : RealmObject> applyNameFilter (query: RealmQuery<T>, column: String, clause: String?) {

        // A null clause adds no condition, but an empty string still adds one.
        val searchText = clause ?: return
        val searchOnly = Transliterator.normalize(searchText)

        query.beginGroup()
        // Matches the whole normalized value, not a substring, against the column named with
        // Insensitive appended; for example, name becomes nameInsensitive.
        query.equalTo(column + "Insensitive", searchOnly, Case.SENSITIVE)
        query.endGroup()
    }

    fun queryShippingMethods(query: RealmQuery<ShippingOptionEntity>,
                             column: String)
            : ArrayList<ShippingOption> {

        // The caller picks the sort column, and each row is copied field by field into a
        // ShippingOption.
        query.sort(column, Sort.ASCENDING)
        val results = query.findAll()
        val accumulator = ArrayList<ShippingOption>(results.size)

        for (p in results) {
            val option = ShippingOption(
                    p.shippingMethodName,
                    p.shippingRate,
                    p.estimatedTransitTime,
                    p.shippingCarrierName,
                    p.pickup,
                    p.pickupInstruction,
                    p.fulfillmentType)

            accumulator.add(option)
        }
        return accumulator
    }

    fun applySearchFilter(query: RealmQuery<DiscountCouponRealmEntity>, clause: String) {
        // An empty search term leaves the query unchanged, so every coupon passes.
        if (clause.isEmpty()) return

        val searchOnly = Transliterator.normalize(clause)

        query.beginGroup()
        // Either the name column or the coupon code column may match; the group keeps the or
        // limited to this pair of conditions.
        query.equalTo("nameInsensitive", searchOnly, Case.SENSITIVE)
        query.or()
        query.equalTo("uniqueCouponCodeInsensitive", searchOnly, Case.SENSITIVE)
        query.endGroup()
    }
}
