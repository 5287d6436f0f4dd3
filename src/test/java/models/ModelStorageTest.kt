/*
 * Checks how the coupon and order-status entities store app models in the user realm. Each test
 * starts from a deleted realm and writes entities built from CouponModel or OrderStatus inside an
 * explicit transaction. The coupon test then reads the stored columns directly. The order-status
 * test round-trips through toOrderStatus, then rewrites the stored type string to see how an
 * unrecognized value is read back.
 */
package models

import android.app.Application
import app.coupon2.DiscountCouponRealmEntity
import app.coupon3.CouponModel
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import order2.OrderStatus
import order2.OrderStatusType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import transliteration.Transliterator
import java.math.BigDecimal

/** The coupon and order-status records as the app stores them in the user realm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelStorageTest {

    private lateinit var config: RealmConfiguration

    @Before
    fun openEmptyRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        config = RealmConfiguration.Builder().name("user.realm").build()
        // Deleting the file first makes the count of 2 in the coupon test exact.
        Realm.deleteRealm(config)
    }

    /**
     * Every field except id, code and discount is fixed, so the saved rows differ only in those.
     */
    private fun coupon(id: Long, code: String, discount: String) = CouponModel(CouponModel.Builder(CouponModel.Key.of(id)).apply {
        name = "Spring sale"
        this.code = code
        discountType = CouponModel.CouponDiscountType.PERCENT_AND_SHIPPING
        status = CouponModel.CouponStatus.PAUSED
        this.discount = BigDecimal(discount)
        usesLimit = CouponModel.CouponUsesLimit.SINGLE
    })

    /** A saved coupon keeps its amount as unscaled value and scale, its enums by stored name, one row per id. */
    @Test
    fun couponIsStoredOncePerIdAndFoundByItsNormalizedCode() {
        Realm.getInstance(config).use { realm ->
            realm.beginTransaction()
            realm.insertOrUpdate(DiscountCouponRealmEntity(coupon(7, "ÑOÑO-10", "12.50")))
            // Id 7 again: this upsert replaces the row above, so 15.25 is the stored amount and
            // only ids 7 and 8 remain.
            realm.insertOrUpdate(DiscountCouponRealmEntity(coupon(7, "ÑOÑO-10", "15.25")))
            realm.insertOrUpdate(DiscountCouponRealmEntity(coupon(8, "OTHER", "1")))
            realm.commitTransaction()

            // The mixed-case input is normalized and compared case-sensitively, so a match needs
            // normalize to map both spellings to the same stored value.
            val found = realm.where(DiscountCouponRealmEntity::class.java)
                .equalTo("uniqueCouponCodeInsensitive", Transliterator.normalize("ñoño-10"), Case.SENSITIVE)
                .findAll()
            assertEquals(1, found.size)
            val entity = found[0]
            assertEquals(7L, entity.couponId)
            // BigDecimal("15.25") has the unscaled value 1525 and the scale 2.
            assertEquals(1525L, entity.discountUnscaledValue)
            assertEquals(2, entity.discountScale)
            // The enums are stored as lowercase names.
            assertEquals("percent_and_shipping", entity.discountType)
            assertEquals("paused", entity.status)
            assertEquals("single", entity.usesLimit)
            assertEquals(2L, realm.where(DiscountCouponRealmEntity::class.java).count())
        }
    }

    /** An order status comes back as stored; a type name the app does not know reads as OTHER. */
    @Test
    fun orderStatusRoundTripsAndUnknownTypeFallsBackToOther() {
        val status = OrderStatus("AWAITING_PICKUP", OrderStatusType.FULFILLMENT, default = false, enabled = true,
            name = "Awaiting pickup", nameTranslated = mapOf("fr" to "En attente"))
        Realm.getInstance(config).use { realm ->
            realm.beginTransaction()
            realm.insertOrUpdate(OrderStatusRealmEntity(status))
            realm.commitTransaction()
            val stored = realm.where(OrderStatusRealmEntity::class.java).equalTo("statusId", "AWAITING_PICKUP", Case.SENSITIVE).findFirst()!!
            // Equality covers every field, including the nameTranslated map.
            assertEquals(status, stored.toOrderStatus())

            realm.beginTransaction()
            // Overwriting a managed field needs the open transaction.
            stored.statusType = "custom_flow"
            realm.commitTransaction()
            assertEquals(OrderStatusType.OTHER, stored.toOrderStatus().statusType)
        }
    }
}
