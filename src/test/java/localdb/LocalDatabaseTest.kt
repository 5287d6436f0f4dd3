/*
 * Exercises the app's Realm storage under Robolectric. Before each test the realm file is deleted,
 * so every test starts with no rows. Each test then opens a realm from the shared configuration
 * and writes through the app's transaction helper, RealmHelper, cascade deletion,
 * CustomerGroupSync or OrderRealmQueries. It reads the rows back with plain Realm queries. The
 * group-sync test points RealmManager's private userRealm field at the same configuration by
 * reflection, and a finally block clears that field again.
 */
package localdb

import android.app.Application
import app.cache2.RealmHelper
import app.coupon2.DiscountCouponRealmEntity
import app.coupon3.CouponModel
import app.customer3.CustomerGroupRecord
import app.customer3.CustomerGroupSync
import app.customergroups.CustomerGroup
import app.database.RealmManager
import app.filterorders.di.OrderRealmQueries
import app.database.executeIntransactionConsumer
import app.model4.AuthSession
import app.model4.OrderFilter
import app.model4.OrderRecord
import app.model4.StoreLink
import app.model4.StoredDateRange
import app.storage2.StoreVisitState
import app.transfer.TransferJob
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** The app's realm models and helpers over the in-memory Realm stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {

    /**
     * Rebuilt before each test, and every test opens its realm from it, so all tests use the same
     * file name.
     */
    private lateinit var config: RealmConfiguration

    @Before
    fun openEmptyRealm() {
        // Realm.init runs before the builder below, which needs the initialized context.
        Realm.init(RuntimeEnvironment.getApplication())
        config = RealmConfiguration.Builder().name("user.realm").build()
        // Clearing rows left by an earlier test keeps the exact counts asserted below, such as 1L
        // or 4L, reliable.
        Realm.deleteRealm(config)
    }

    /**
     * Builds an unmanaged job, which insertOrUpdate copies in, so the helper can be called again
     * with the same tag and a new progress.
     */
    private fun job(tag: String, progress: Int) = TransferJob().also {
        it.tag = tag
        it.progress = progress
    }

    /** SyncService keeps one job per tag (its primary key) and clears it by the exact tag. */
    @Test
    fun syncJobIsReplacedPerTagAndClearedOnlyByItsExactTag() {
        Realm.getInstance(config).use { realm ->
            realm.executeIntransactionConsumer { insertOrUpdate(job("orders", 1)) }
            // The same tag with progress 2 overwrites the first row instead of adding one, hence
            // the size of 1 and the progress of 2.
            realm.executeIntransactionConsumer { insertOrUpdate(job("orders", 2)) }
            val jobs = realm.where(TransferJob::class.java).findAll()
            assertEquals(1, jobs.size)
            assertEquals(2, jobs[0].progress)

            // A case-sensitive match on "ORDERS" finds no row, so findFirst gives null and the
            // safe call skips the delete.
            realm.executeIntransactionConsumer {
                where(TransferJob::class.java).equalTo("tag", "ORDERS", Case.SENSITIVE).findFirst()?.deleteFromRealm()
            }
            assertEquals(1L, realm.where(TransferJob::class.java).count())
            // The row is still there and differs from "ORDERS" only in case, which the insensitive
            // query matches.
            assertEquals(1L, realm.where(TransferJob::class.java).equalTo("tag", "ORDERS", Case.INSENSITIVE).count())

            realm.executeIntransactionConsumer {
                where(TransferJob::class.java).equalTo("tag", "orders", Case.SENSITIVE).findFirst()?.deleteFromRealm()
            }
            // Only the exact-case tag removes the row.
            assertNull(realm.where(TransferJob::class.java).equalTo("tag", "orders", Case.SENSITIVE).findFirst())
        }
    }

    /** A block that throws leaves nothing behind, and writes outside a transaction are refused. */
    @Test
    fun failedTransactionIsRolledBack() {
        Realm.getInstance(config).use { realm ->
            realm.executeIntransactionConsumer { insertOrUpdate(job("products", 1)) }
            // runCatching catches the exception that propagates out of the helper, so the realm's
            // state can be checked afterwards.
            val failure = runCatching {
                realm.executeIntransactionConsumer {
                    insertOrUpdate(job("orders", 1))
                    where(TransferJob::class.java).findFirst()!!.progress = 9
                    // The throw comes after both an insert and an in-place edit of an existing
                    // row, so the checks below cover the rollback of each kind of change.
                    throw IllegalStateException("sync failed")
                }
            }.exceptionOrNull()
            assertTrue(failure is IllegalStateException)
            // A realm left inside the transaction would still accept the write checked at the end.
            assertFalse(realm.isInTransaction)
            val jobs = realm.where(TransferJob::class.java).findAll()
            // Only the "products" row remains, and its progress is back to 1 rather than the 9 set
            // before the throw.
            assertEquals(listOf("products"), jobs.map { it.tag })
            assertEquals(1, jobs[0].progress)
            // With no open transaction, insertOrUpdate throws IllegalStateException instead of
            // writing.
            assertTrue(runCatching { realm.insertOrUpdate(job("late", 1)) }.exceptionOrNull() is IllegalStateException)
        }
    }

    /** The one-row visit state is created on first read and then read back, in or out of a transaction. */
    @Test
    fun oneRowEntityIsCreatedOnceAndReused() {
        Realm.getInstance(config).use { realm ->
            val created = RealmHelper.getOrCreate(realm, StoreVisitState::class) { StoreVisitState(storeBadgeDone = false) }
            assertFalse(created.storeBadgeDone)
            realm.beginTransaction()
            // A second call, this time inside a transaction, must hand back the same object
            // instead of adding a row; the count of 1 below checks this.
            val again = RealmHelper.getOrCreate(realm, StoreVisitState::class) { StoreVisitState() }
            // Changing a managed object needs the transaction begun above.
            again.storeBadgeDone = true
            realm.commitTransaction()
            assertSame(created, again)
            assertEquals(1L, realm.where(StoreVisitState::class.java).count())
            assertTrue(realm.where(StoreVisitState::class.java).findFirst()!!.storeBadgeDone)
        }
    }

    /** Removing a store link takes its order with the order's periods and filters, and nothing else. */
    @Test
    fun storeLinkDeletesWhatItOwns() {
        Realm.getInstance(config).use { realm ->
            val order = OrderRecord().apply {
                period = StoredDateRange().apply { alias = "this month" }
                comparisonPeriod = StoredDateRange().apply { alias = "last month" }
                lineItems = RealmList(OrderFilter().apply { text = "shoes" }, OrderFilter().apply { text = "hats" })
                payments = RealmList(OrderFilter().apply { text = "card" })
            }
            val link = StoreLink().apply {
                storeId = "1003"
                settings = AuthSession()
                this.order = order
            }
            realm.beginTransaction()
            // copyToRealm copies the whole graph and returns the managed link, and the delete
            // below must go through this returned copy.
            val stored = realm.copyToRealm(link)
            realm.copyToRealm(OrderFilter().apply { text = "unrelated" })
            realm.commitTransaction()
            // The three linked filters plus the unrelated one make 4.
            assertEquals(4L, realm.where(OrderFilter::class.java).count())

            realm.beginTransaction()
            stored.deleteCascadeFromRealm()
            realm.commitTransaction()

            // The managed handle becomes invalid once its row is deleted.
            assertFalse(stored.isValid)
            assertEquals(0L, realm.where(StoreLink::class.java).count())
            assertEquals(0L, realm.where(OrderRecord::class.java).count())
            assertEquals(0L, realm.where(StoredDateRange::class.java).count())
            assertEquals(listOf("unrelated"), realm.where(OrderFilter::class.java).findAll().map { it.text })
            // The AuthSession reached through settings survives, so settings is outside what the
            // cascade deletes.
            assertEquals(1L, realm.where(AuthSession::class.java).count())
        }
    }

    /** A group sync keeps exactly the given groups: each id updated in place, every other id deleted. */
    @Test
    fun customerGroupSyncReplacesByIdAndDeletesTheRest() {
        // Passing null as the receiver below works only because userRealm is a static field.
        val userRealm = RealmManager::class.java.getDeclaredField("userRealm").apply { isAccessible = true }
        userRealm.set(null, config) // the app's user realm is this test's realm
        try {
            val sync = CustomerGroupSync(1)
            sync.insertOrReplaceAllAndRemoveOther(listOf(CustomerGroup(1, "Retail"), CustomerGroup(2, "Gold"), CustomerGroup(3, "VIP")))
            // The second sync leaves out id 1 and renames id 2, so afterwards id 1 is gone, id 2
            // reads "Platinum" and id 3 is unchanged.
            sync.insertOrReplaceAllAndRemoveOther(listOf(CustomerGroup(3, "VIP"), CustomerGroup(2, "Platinum")))
        } finally {
            // Clearing the field in finally keeps it from reaching other tests even when a sync
            // throws.
            userRealm.set(null, null)
        }
        Realm.getInstance(config).use { realm ->
            val groups = realm.where(CustomerGroupRecord::class.java).findAll()
            // The pairs are sorted by id, so the assertion does not depend on the order findAll
            // returns.
            assertEquals(listOf(2L to "Platinum", 3L to "VIP"),
                groups.map { it.customerGroupId to it.customerGroupName }.sortedBy { it.first })
        }
    }

    /**
     * Builds an unmanaged coupon entity whose use limit is always SINGLE; only id, codes, name,
     * type, status and discount vary.
     */
    private fun coupon(id: Long, code: String, name: String, type: CouponModel.CouponDiscountType,
                       status: CouponModel.CouponStatus, discount: Int) =
        DiscountCouponRealmEntity(CouponModel(CouponModel.Builder(CouponModel.Key.of(id)).apply {
            this.name = name
            this.code = code
            discountType = type
            this.status = status
            this.discount = BigDecimal(discount)
            usesLimit = CouponModel.CouponUsesLimit.SINGLE
        }))

    /**
     * The order filter's coupon list: the search matches name or code inside its own group (so an
     * earlier status condition still holds), one item per code (the highest discount type), by code.
     */
    @Test
    fun couponFilterSearchesNameOrCodeAndListsOneItemPerCodeSorted() {
        val paused = CouponModel.CouponStatus.PAUSED
        Realm.getInstance(config).use { realm ->
            realm.executeIntransactionConsumer {
                insertOrUpdate(coupon(1, "SPRING", "Easter", CouponModel.CouponDiscountType.ABS, paused, 5))
                insertOrUpdate(coupon(2, "SPRING", "Easter", CouponModel.CouponDiscountType.PERCENT, paused, 10))
                insertOrUpdate(coupon(3, "AAA", "Spring", CouponModel.CouponDiscountType.PERCENT, paused, 20))
                // This coupon is ACTIVE, so the status condition excludes it even though its code
                // matches the search.
                insertOrUpdate(coupon(4, "Spring", "Other", CouponModel.CouponDiscountType.PERCENT, CouponModel.CouponStatus.ACTIVE, 30))
                insertOrUpdate(coupon(5, "BBB", "Other", CouponModel.CouponDiscountType.PERCENT, paused, 40))
            }
            val queries = OrderRealmQueries()
            // The status is compared against its stored lowercase name.
            val query = realm.where(DiscountCouponRealmEntity::class.java).equalTo("status", "paused")
            queries.applySearchFilter(query, "spring")
            // Coupons 1 and 2 match by code, coupon 3 by name, and coupon 5 not at all. Coupons 1
            // and 2 share SPRING, and PERCENT wins over ABS, so SPRING carries 10. Sorted by code,
            // the result is AAA (20) then SPRING (10).
            val items = queries.queryCoupons(query)
            assertEquals(listOf("AAA" to BigDecimal(20), "SPRING" to BigDecimal(10)), items.map { it.code to it.discount })
        }
    }
}
