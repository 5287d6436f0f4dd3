/*
 * Builds one page of coupon items for the order filter from the user's Realm database. A first
 * query fetches the selected codes that match the search filter, one entry per code. A second
 * query fetches every other matching coupon, also one per code, and only this second result is cut
 * by offset and limit. The selected group is placed in front of every page, and each entity is
 * turned into an item with its discount rebuilt from an unscaled long and a scale.
 */
package app.filterorders.di

import app.coupon2.DiscountCouponRealmEntity
import app.coupon3.CouponModel
import app.orderfilter.FilterOrdersCouponPage
import app.database.RealmManager
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Loads a page of order coupon items.
 *
 * The page starts with the coupons whose codes are already selected, followed by
 * the paged subset of the remaining coupons. Both parts respect the search filter.
 *
 * @see FilterOrdersCouponItem
 * @see FilterOrdersCouponPage
 */
internal class CouponItemsLoader(
    private val holder: OrdersRepositoryHolder,
    private val couponFilter: String,
    private val couponCodes: ArrayList<String>,
    private val offset: Int,
    private val limit: Int
) : () -> FilterOrdersCouponPage {

    override fun invoke(): FilterOrdersCouponPage {
        val repository = holder.repository
        // Everything, including the mapping to items, runs inside use, so entity fields are read
        // before the Realm is closed.
        return RealmManager.getUserRealmInstance().use { realm: Realm ->
            val contains = realm.where(DiscountCouponRealmEntity::class.java)
            contains.`in`(
                DiscountCouponRealmEntity::uniqueCouponCode.name,
                couponCodes.toTypedArray(),
                Case.SENSITIVE
            )
            repository.applySearchFilter(contains, couponFilter)
            // distinct keeps a single row per code, so a code stored on several coupons is listed
            // once.
            contains.distinct(DiscountCouponRealmEntity::uniqueCouponCode.name)
            contains.sort(
                DiscountCouponRealmEntity::uniqueCouponCode.name,
                Sort.ASCENDING,
                DiscountCouponRealmEntity::expirationDate.name,
                Sort.DESCENDING
            )
            val containsGroup = contains.findAll()

            // Everything except the selected codes, paged
            val containsRest =
                if (couponCodes.isEmpty()) {
                    // With nothing selected there is nothing to exclude, so the rest query covers
                    // all coupons.
                    realm.where(DiscountCouponRealmEntity::class.java)
                } else {
                    realm.where(DiscountCouponRealmEntity::class.java)
                        .not()
                        .`in`(
                            DiscountCouponRealmEntity::uniqueCouponCode.name,
                            couponCodes.toTypedArray(),
                            Case.SENSITIVE
                        )
                }
            repository.applySearchFilter(containsRest, couponFilter)

            containsRest.sort(
                DiscountCouponRealmEntity::uniqueCouponCode.name,
                Sort.ASCENDING,
                DiscountCouponRealmEntity::expirationDate.name,
                Sort.DESCENDING
            )

            containsRest.distinct(DiscountCouponRealmEntity::uniqueCouponCode.name)
            val containsRestGroup = containsRest.findAll()
            // Offset and limit apply only to the rest. For example, with 2 selected codes, offset
            // 20 and limit 10, the page holds those 2 followed by the 21st to 30th remaining
            // codes, up to 12 items in all.
            val upcomingLoadGroup = containsGroup + containsRestGroup.drop(offset).take(limit)

            val coupons = upcomingLoadGroup.map {
                val discountUnscaledValue = it.discountUnscaledValue
                val discountScale = it.discountScale
                val uniqueCouponCode = it.uniqueCouponCode
                val discountType = it.discountType
                val couponDiscountType = CouponModel.CouponDiscountType.fromValue(discountType)
                val integer = BigInteger.valueOf(discountUnscaledValue)
                // The discount is rebuilt exactly from its stored parts; an unscaled value of 1250
                // with scale 2 gives 12.50.
                val decimal = BigDecimal(integer, discountScale)
                // The !! throws if a stored coupon has a null code.
                FilterOrdersCouponItem(
                    code = uniqueCouponCode!!,
                    discountType = couponDiscountType,
                    discount = decimal
                )
            }
            // pageSize reports the requested limit, not the item count, which can exceed it by the
            // number of selected coupons.
            FilterOrdersCouponPage(
                offset = offset,
                pageSize = limit,
                couponItems = coupons
            )
        }
    }
}
