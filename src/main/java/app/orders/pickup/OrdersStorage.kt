/*
 * Reads and writes the locally cached orders held in the user's Realm database. Most reads start
 * from queryNonDeleted. Status, filter-screen, search and date conditions are then added to that
 * query. The paging helpers sort the matching rows, slice them and convert them to Order objects
 * through EventParams.toOrder. Writes go through saveOrders, which cascade-deletes rows with the
 * same ids and inserts fresh ones in one transaction, while markDeleted only stamps deletionDate;
 * buildOrderDetails gathers an order together with its customer, item count, weight and tax
 * totals.
 */
package app.orders.pickup

import app.ralrelio.OrderItemRealmEntity
import app.prilera.ItemsTaxes
import app.account2.FeatureFlags
import app.database.RealmManager
import app.storage.CustomerStore
import app.converters.EventParams
import app.model3.OrderRealmEntity
import app.order.events.OrderDetails
import app.order4.Order
import app.order4.SortBy
import app.order4.SortOrdersSettings
import app.order4.SortType
import app.paging2.ItemsPage
import app.storage.contract.CascadeDeletable
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.ecwid.android.data.orders.objects.FilterDate
import com.ecwid.android.data.orders.objects.FilterOrdersSettings
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.google.firebase.perf.metrics.Trace
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date
import transliteration.Transliterator

/**
 * Keeps no order data in fields. Each public reading method opens its own user Realm instance with
 * use and converts rows to Order inside that block, before the instance closes. The RealmQuery
 * builders instead take a Realm from the caller and can only be run while that Realm is open.
 */
class OrdersStorage {
    /**
     * Log lines from this class appear under the name OrdersStorageApi, not under the class name.
     */
    val log: Logger = LoggerFactory.getLogger("OrdersStorageApi")
    private val keyLocks = CustomerStore(1)

    // region --- Base ---

    fun queryNonDeleted(
        realm: Realm,
        applyDefaultFilters: Boolean,
    ): RealmQuery<OrderRealmEntity> {
        // Deleted state is recorded by setting deletionDate on the row, which markDeleted does.
        val query = realm.where(OrderRealmEntity::class.java)
        // The field name is written here as a literal, while countNotDeleted uses
        // OrderRealmEntity::deletionDate.name, so renaming the field would break only this line at
        // runtime.
        query.isNull("deletionDate")

        // Incomplete orders belong to the abandoned-sales screens when the store has them.
        val filterCustomerOrdersActive = FeatureFlags.isAbandonedSalesEnabled
        // The Incomplete payment-status condition is added only when both the feature flag and
        // applyDefaultFilters are set. The flag is read on every call, so a config change applies
        // to the next query.
        if (filterCustomerOrdersActive && applyDefaultFilters) {
            // When applyDefaultFilters is false, as in findLatestOrder, Incomplete orders stay
            // visible even with the flag on.
            query.notEqualTo("paymentStatus", PaymentStatus.Incomplete.realmName())
        }
        return query
    }

    /**
     * The two status lists are joined with AND, and the values inside each list with OR. An empty
     * collection adds no condition for its field. For example, paymentStatuses=[Paid] with an
     * empty fulfillment list matches every paid, non-deleted order whatever its fulfillment.
     */
    internal fun queryByStatuses(
        realm: Realm,
        paymentStatuses: Collection<PaymentStatus>,
        fulfillmentStatuses: Collection<FulfillmentStatus>,
    ): RealmQuery<OrderRealmEntity> {
        // Statuses are compared by their realmName strings, which is the form stored on the
        // entity.
        val paymentStatusesStringArray = paymentStatuses.map { it.realmName() }.toTypedArray()
        val fulfillmentStatusesStringArray = fulfillmentStatuses.map { it.realmName() }.toTypedArray()

        val query = queryNonDeleted(realm, applyDefaultFilters = true)
        query.addInFilter(OrderRealmEntity::paymentStatus.name, paymentStatusesStringArray)
        query.addInFilter(OrderRealmEntity::fulfillmentStatus.name, fulfillmentStatusesStringArray)
        return query
    }

    /**
     * Used by queryPaidInRange (sumPaidTotal) and DateUtils2.getLatestCreateDate.
     */
    fun excludeSampleOrders(query: RealmQuery<OrderRealmEntity>) {
        // Changes the passed query in place and returns nothing. Each not() negates only the next
        // beginsWith, and the conditions are ANDed, so an id starting with either prefix is
        // excluded. The match is case-sensitive, Realm's default.
        query
            .not()
            .beginsWith(OrderRealmEntity::id.name, "SAMPLE-")
            .not()
            .beginsWith(OrderRealmEntity::id.name, "ПРИМЕР-")
    }

    /**
     * Adds one condition to this query and returns the same query so calls can be chained; it is
     * declared inside the class, so it is only reachable with an OrdersStorage in scope.
     */
    internal fun RealmQuery<OrderRealmEntity>.addInFilter(
        fieldName: String,
        stringArray: Array<String>,
    ): RealmQuery<OrderRealmEntity> {
        when (stringArray.size) {
            // An empty array leaves the query unchanged, so an unselected filter matches all rows
            // rather than none.
            0 -> Unit
            // A single value uses equalTo and two or more use in; both compare case-sensitively.
            1 -> equalTo(fieldName, stringArray[0], Case.SENSITIVE)
            else -> `in`(fieldName, stringArray, Case.SENSITIVE)
        }
        return this
    }

    // endregion --- Base ---

    // region --- Orders page ---

    fun getOrdersPageRaw(
        offset: Int,
        pageSize: Int,
        query: (Realm) -> RealmQuery<OrderRealmEntity>,
    ): ItemsPage {
        // findAll loads every match and drop/take slice it in memory, so cost grows with the total
        // number of matches. An offset past the end gives an empty list.
        val orders = RealmManager.getUserRealmInstance().use { realm ->
            query(realm)
                .findAll()
                .drop(offset)
                .take(pageSize)
                .map { EventParams.toOrder(it) }
        }
        // The total size is null here, whereas getOrdersPage counts the matches. Row order is
        // whatever sort the supplied query already carries.
        return ItemsPage(offset, pageSize, null, orders)
    }

    fun getOrdersPage(
        sortSettings: SortOrdersSettings?,
        searchText: String,
        offset: Int,
        pageSize: Int,
        buildQuery: (Realm) -> RealmQuery<OrderRealmEntity>,
    ): ItemsPage {
        val orders = RealmManager.getUserRealmInstance().use { realm ->
            val queryRealm = buildQuery(realm)
            // The search is added after the caller's conditions, and both the page and the count
            // use queryAfterSearch, so the total reflects the search.
            val queryAfterSearch = queryRealm.applySearchFilter(searchText)

            val orders = if (sortSettings != null) {
                // DELIVERY_DATE sorts on pickUpTimeFromAllFields and TOTAL sorts on total; every
                // other SortBy value falls back to createDate.
                val sortFieldName = when (sortSettings.sortBy) {
                    SortBy.DELIVERY_DATE -> OrderRealmEntity::pickUpTimeFromAllFields.name
                    SortBy.TOTAL -> OrderRealmEntity::total.name
                    else -> OrderRealmEntity::createDate.name
                }
                queryAfterSearch.selectSortedPage(offset, pageSize, sortFieldName, sortSettings.sortType)
            } else {
                // Without sort settings the page is ordered newest first by createTimestamp.
                queryAfterSearch.selectOrdersPage(offset, pageSize)
            }
            // Counts every match regardless of paging; for example, 45 matches with offset 40 and
            // pageSize 20 give 5 orders and totalSize 45.
            val totalSize = queryAfterSearch.count().toInt()
            ItemsPage(offset, pageSize, totalSize, orders)
        }
        return orders
    }

    private fun RealmQuery<OrderRealmEntity>.applySearchFilter(
        searchText: String?,
    ): RealmQuery<OrderRealmEntity> {
        // Null or empty text returns the query untouched. Whitespace-only text is not empty, so it
        // is still normalized and searched.
        if (searchText.isNullOrEmpty()) return this

        // The match is case-sensitive, so a hit requires the stored fields to hold text in the
        // same form that Transliterator.normalize produces.
        val keyword = Transliterator.normalize(searchText)

        // The OR chain is wrapped in a group so it joins earlier conditions as one AND term.
        // Without the group, a row matching a single later field could pass despite the deletion
        // or status conditions. Paths through items and options match when any linked element
        // contains the keyword.
        this
            .beginGroup()
            .contains(OrderRealmEntity::idInsensitive.name, keyword, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::emailInsensitive.name, keyword, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::trackingNumberInsensitive.name, keyword, Case.SENSITIVE)
            // billingPerson
            .or()
            .contains("billingPerson.nameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("billingPerson.companyNameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("billingPerson.emailInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("billingPerson.cityInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("billingPerson.countryNameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("billingPerson.stateOrProvinceNameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("billingPerson.phoneInsensitive", keyword, Case.SENSITIVE)
            // shippingPerson
            .or()
            .contains("shippingPerson.nameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.companyNameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.emailInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.cityInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.countryNameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.stateOrProvinceNameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.phoneInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.postalCodeInsensitive", keyword, Case.SENSITIVE)
            // items
            .or()
            .contains("items.skuInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("items.nameInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains("items.options.nameInsensitive", keyword, Case.SENSITIVE)
            // extra
            .or()
            .contains("couponDescription.codeInsensitive", keyword, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::affiliateIdInsensitive.name, keyword, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::externalTransactionIdInsensitive.name, keyword, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::paymentMethodInsensitive.name, keyword, Case.SENSITIVE)
            // notes
            .or()
            .contains(OrderRealmEntity::privateAdminNotes.name, keyword, Case.SENSITIVE)
            .endGroup()
        // Returns the same query object, now extended with the search group.
        return this
    }

    internal fun RealmQuery<OrderRealmEntity>.selectOrdersPage(
        offset: Int,
        pageSize: Int,
    ): ArrayList<Order> {
        // Orders the rows newest first by createTimestamp, then slices them in memory the same way
        // getOrdersPageRaw does.
        val orders = sort(OrderRealmEntity::createTimestamp.name, Sort.DESCENDING)
            .findAll()
            .drop(offset)
            .take(pageSize)
            .map { EventParams.toOrder(it) }
        return ArrayList(orders)
    }

    internal fun RealmQuery<OrderRealmEntity>.selectSortedPage(
        offset: Int,
        pageSize: Int,
        sortFieldName: String,
        sortDirection: SortType,
    ): ArrayList<Order> {
        // Maps the app's SortType onto Realm's Sort; the when covers both values, so adding a
        // SortType value fails compilation here.
        val direction = when (sortDirection) {
            SortType.ASCENDING -> Sort.ASCENDING
            SortType.DESCENDING -> Sort.DESCENDING
        }
        val orders = sort(sortFieldName, direction)
            .findAll()
            .drop(offset)
            .take(pageSize)
            .map { EventParams.toOrder(it) }
        return ArrayList(orders)
    }

    // endregion --- Orders page ---

    fun findOrder(number: String): Order? {
        // Matches the exact id, case-sensitively, among non-deleted orders with default filters,
        // so an Incomplete order is not found while abandoned sales is enabled. Returns null when
        // there is no match.
        return RealmManager.getUserRealmInstance().use { realm ->
            val q = this
                .queryNonDeleted(realm, applyDefaultFilters = true)
                .equalTo(OrderRealmEntity::id.name, number, Case.SENSITIVE)

            val orderRealm = q.findFirst()
            orderRealm?.let { EventParams.toOrder(it) }
        }
    }

    private fun sumItemWeight(orderId: String): Double? {
        // Returns null when the order is not found and 0.0 when it is found with no items.
        return RealmManager.getUserRealmInstance().use { realm ->
            val items = getItemsById(realm, orderId)
            items?.sumOf { it.itemWeight }
        }
    }

    private fun getTaxTotals(orderId: String): LinkedHashMap<String, Double>? {
        // Tax totals from the order items
        val fromTransactions: List<Pair<String, Double>> = RealmManager.getUserRealmInstance().use { realm ->
            val items = getItemsById(realm, orderId)
            // Taxes with a null name are dropped. The remaining item taxes become name-to-total
            // pairs.
            items?.flatMap { it.taxes.orEmpty() }?.mapNotNull { t -> t.name?.to(t.total) }
        } ?: emptyList()

        // Tax totals from the order transactions
        val taxesOnShipping = findOrder(orderId)?.transactions
            ?.mapNotNull { t -> t.name?.to(t.total ?: 0.0) }
            ?: emptyList()

        // Item taxes come first in the combined list, so their names lead the insertion order of
        // the map built below.
        val fromAllSources: List<Pair<String, Double>> = fromTransactions + taxesOnShipping

        // Groups the pairs by tax name and sums them. For example, item VAT 1.5 and 2.0 plus a
        // transaction VAT 0.5 give {VAT=4.0}. Returns null instead of an empty map when there are
        // no named taxes.
        return fromAllSources
            .groupBy { it.first }
            .mapValuesTo(LinkedHashMap()) { (_, pairs) -> pairs.sumOf { it.second } }
            .takeIf { it.isNotEmpty() }
    }

    private fun getItemsById(
        realm: Realm,
        id: String,
    ): RealmList<OrderItemRealmEntity>? {
        // Uses the same filters as findOrder. The returned RealmList is live and only readable
        // while this realm is open, so callers read it inside their use block.
        val item = queryNonDeleted(realm, applyDefaultFilters = true)
            .equalTo(OrderRealmEntity::id.name, id, Case.SENSITIVE)
            .findFirst()
        return item?.items
    }

    // region --- Realm queries ---

    internal fun queryPaidOrders(realm: Realm): RealmQuery<OrderRealmEntity> {
        // Matches Paid orders whose fulfillment is Processing or AwaitingProcessing.
        return queryByStatuses(
            realm,
            paymentStatuses = listOf(PaymentStatus.Paid),
            fulfillmentStatuses = listOf(FulfillmentStatus.Processing, FulfillmentStatus.AwaitingProcessing),
        )
    }

    internal fun queryShippedOrders(realm: Realm): RealmQuery<OrderRealmEntity> {
        // Matches AwaitingPayment orders whose fulfillment is Shipped, Delivered or
        // OutForDelivery.
        return queryByStatuses(
            realm,
            paymentStatuses = listOf(PaymentStatus.AwaitingPayment),
            fulfillmentStatuses = listOf(
                FulfillmentStatus.Shipped,
                FulfillmentStatus.Delivered,
                FulfillmentStatus.OutForDelivery,
            ),
        )
    }

    fun queryFilteredOrders(
        realm: Realm,
        filters: FilterOrdersSettings?,
        searchText: String?,
    ): RealmQuery<OrderRealmEntity> {
        // With null filters, the base non-deleted query is returned and searchText is not applied.
        filters ?: return queryNonDeleted(realm, applyDefaultFilters = true)

        val paymentStatusesStringArray = filters.paymentStatuses.map { it.realmName() }.toTypedArray()
        val fulfillmentStatusesStringArray = filters.fulfillmentStatuses.map { it.realmName() }.toTypedArray()
        // Fulfillment types are compared by their type string, against the linked
        // shippingOption.fulfillmentType.
        val fulfillmentMethodTypesStringArray = filters.fulfillmentTypes.map { it.type }.toTypedArray()

        // Every filter below is ANDed onto the base query. Empty selections add nothing, through
        // addInFilter and addSelectionFilter.
        return queryNonDeleted(realm, applyDefaultFilters = true)
            .apply {
                addInFilter(OrderRealmEntity::paymentStatus.name, paymentStatusesStringArray)
                addInFilter(OrderRealmEntity::fulfillmentStatus.name, fulfillmentStatusesStringArray)
                addInFilter("shippingOption.fulfillmentType", fulfillmentMethodTypesStringArray)
                addSelectionFilter(filters.shippingMethodNames, "shippingOption.shippingMethodName")
                addSelectionFilter(filters.carrierFields, "shippingOption.shippingCarrierName")
                addSelectionFilter(filters.paymentMethodNames, OrderRealmEntity::paymentMethod.name)

                // Treats a missing tracking number and an empty one alike; the group keeps the OR
                // from leaking into the surrounding ANDs.
                if (filters.withoutTrackingNumber) {
                    beginGroup()
                    isNull(OrderRealmEntity::trackingNumber.name)
                    or()
                    isEmpty(OrderRealmEntity::trackingNumber.name)
                    endGroup()
                }
                // Coupons are matched by code on the linked couponDescription.
                if (filters.coupons.isNotEmpty()) {
                    val coupons = filters.coupons.map { it.code }.toTypedArray()
                    addInFilter("couponDescription.code", coupons)
                }

                addSelectionFilter(
                    filters.carrierFields,
                    "shippingOption.shippingCarrierName",
                )
                // Requires a strictly positive discount, so a zero discount does not count.
                if (filters.hasDiscount) {
                    greaterThan(OrderRealmEntity::discount.name, 0.0)
                }
                // Requires customSurcharges.total to be strictly positive.
                if (filters.hasTips) {
                    greaterThan("customSurcharges.total", 0.0)
                }
                // The group keeps the null and empty checks together as a single AND term.
                if (filters.hasCustomerComments) {
                    // non-null and non-empty
                    beginGroup()
                    isNotNull(OrderRealmEntity::orderComments.name)
                    and()
                    isNotEmpty(OrderRealmEntity::orderComments.name)
                    endGroup()
                }
                if (filters.hasStaffNote) {
                    // non-null and non-empty
                    beginGroup()
                    isNotNull(OrderRealmEntity::privateAdminNotes.name)
                    and()
                    isNotEmpty(OrderRealmEntity::privateAdminNotes.name)
                    endGroup()
                }
                // Each date range applies only when both of its ends are set.
                filterByCreateDate(filters.createOrderDate)
                filterByDeliveryDate(filters.deliveryDate)
            }.applySearchFilter(searchText)
    }

    /**
     * Uses an inclusive between on pickUpTimeFromAllFields. A range with only one end set is
     * ignored, so no bound is applied.
     */
    private fun RealmQuery<OrderRealmEntity>.filterByDeliveryDate(createDate: FilterDate?) {
        val from = createDate?.fromDate
        val to = createDate?.toDate
        if (from != null && to != null) {
            this.between(OrderRealmEntity::pickUpTimeFromAllFields.name, from, to)
        }
    }

    /**
     * Same rule as filterByDeliveryDate, but applied to createDate.
     */
    private fun RealmQuery<OrderRealmEntity>.filterByCreateDate(createDate: FilterDate?) {
        val from = createDate?.fromDate
        val to = createDate?.toDate
        if (from != null && to != null) {
            this.between(OrderRealmEntity::createDate.name, from, to)
        }
    }

    private fun RealmQuery<OrderRealmEntity>.addSelectionFilter(
        filter: List<FilterOrdersSelectionItem>,
        fieldName: String,
    ): RealmQuery<OrderRealmEntity> {
        if (filter.isNotEmpty()) {
            val carriersArray = filter
                .flatMap {
                    // A nullable selection item expands to the literal string "null" and the empty
                    // string. For example, [Cash, nullable] becomes ["Cash", "null", ""].
                    if (it.isNullableItem) listOf("null", "")
                    else listOf(it.text)
                }
                .toTypedArray()
            // Values are matched case-sensitively through addInFilter, which uses equalTo when
            // only one value results.
            addInFilter(fieldName, carriersArray)
        }
        return this
    }

    /**
     * Strictly after the given date, so an order created at exactly that instant is excluded.
     */
    fun filterCreatedAfter(query: RealmQuery<OrderRealmEntity>, date: Date) {
        query.greaterThan(OrderRealmEntity::createDate.name, date)
    }

    internal fun queryUnfinishedOrders(realm: Realm): RealmQuery<OrderRealmEntity> {
        // Matches AwaitingPayment orders whose fulfillment is AwaitingProcessing, Processing,
        // WillNotDeliver or Returned.
        return queryByStatuses(
            realm,
            paymentStatuses = listOf(PaymentStatus.AwaitingPayment),
            fulfillmentStatuses = listOf(
                FulfillmentStatus.AwaitingProcessing,
                FulfillmentStatus.Processing,
                FulfillmentStatus.WillNotDeliver,
                FulfillmentStatus.Returned,
            ),
        )
    }

    internal fun queryPaidInRange(
        realm: Realm,
        from: Date?,
        to: Date?,
    ): RealmQuery<OrderRealmEntity> {
        // Only these three payment statuses count toward the paid total; orders with other
        // statuses are left out of the sum.
        val orderStates = arrayOf(
            PaymentStatus.Paid,
            PaymentStatus.AwaitingPayment,
            PaymentStatus.PartiallyRefunded,
        )
        val orderStateStrings = orderStates.map { it.realmName() }.toTypedArray()

        return queryNonDeleted(realm, applyDefaultFilters = true)
            .apply {
                // The creation-date bound, which is inclusive, is added only when both dates are
                // given; otherwise every matching order counts.
                if (from != null && to != null) {
                    between(OrderRealmEntity::createDate.name, from, to)
                }
                // Changes this same query, so the sample-prefix exclusion joins the other
                // conditions with AND.
                excludeSampleOrders(this)
                `in`(OrderRealmEntity::paymentStatus.name, orderStateStrings, Case.SENSITIVE)
            }
    }

    fun sumPaidTotal(from: Date?, to: Date?): Double {
        // Adds up total over queryPaidInRange inside one Realm instance and converts Realm's
        // Number result to Double.
        return RealmManager.getUserRealmInstance().use { realm ->
            queryPaidInRange(realm, from, to)
                .sum(OrderRealmEntity::total.name)
                .toDouble()
        }
    }

    internal fun queryActiveFulfillment(
        realm: Realm,
        builderAction: (RealmQuery<*>) -> RealmQuery<*>,
    ): RealmQuery<OrderRealmEntity> {
        // Orders in these fulfillment statuses are treated as finished.
        val finalStatuses = setOf(
            FulfillmentStatus.Delivered,
            FulfillmentStatus.WillNotDeliver,
            FulfillmentStatus.Returned,
        )
        // Taking the complement means any FulfillmentStatus value added later counts as active
        // unless it is added to finalStatuses.
        val notFinalFulfillmentStatuses = FulfillmentStatus.values().toSet().minus(finalStatuses)

        val fulfillmentStatusesStringArray = notFinalFulfillmentStatuses.map { it.realmName() }.toTypedArray()

        // The value that builderAction returns is ignored, so the action must change the query it
        // receives, for example by adding a condition.
        return queryNonDeleted(realm, applyDefaultFilters = true)
            .addInFilter(OrderRealmEntity::fulfillmentStatus.name, fulfillmentStatusesStringArray)
            .apply { builderAction(this) }
    }

    fun countByField(
        clazz: Class<out RealmModel>,
        field: String,
    ): Int {
        // Counts the distinct non-null values of field in any model class. No deletion filter is
        // applied here.
        return RealmManager.getUserRealmInstance().use { realm ->
            val query = realm.where(clazz)
                .distinct(field)
                .isNotNull(field)
            query.count()
        }
            .toInt()
    }

    fun findLatestOrder(): Order? {
        // Default filters are off, so Incomplete orders can be returned. Rows are sorted newest
        // first by createTimestamp and only the first is converted.
        return RealmManager.getUserRealmInstance().use { realm ->
            queryNonDeleted(realm, applyDefaultFilters = false)
                .sort(OrderRealmEntity::createTimestamp.name, Sort.DESCENDING)
                .findAll()
                .firstOrNull()
                ?.let { EventParams.toOrder(it) }
        }
    }

    fun markDeleted(ids: Iterable<String>) {
        val idsArray = ids.toList().toTypedArray()
        // An empty input returns before any Realm instance is opened.
        if (idsArray.isEmpty()) return
        // One timestamp is shared by every row marked in this call.
        val deletionDate = Date()
        RealmManager.getUserRealmInstance().use { realm ->
            // cancelled on failure, committed otherwise
            realm.beginTransaction()
            try {
                // The query does not check deletionDate, so rows that are already deleted get the
                // new date. Unknown ids are skipped, and the log shows requested against matched
                // counts.
                val toBeMarked = realm.where(OrderRealmEntity::class.java)
                    .`in`(OrderRealmEntity::id.name, idsArray, Case.SENSITIVE)
                    .findAll()
                log.debug("markDeleted(id = {}) -> marked = {}", idsArray.size, toBeMarked.size)
                // Rows stay in the database; setting deletionDate is enough to hide them from
                // queryNonDeleted and countNotDeleted.
                toBeMarked.forEach { order ->
                    order.deletionDate = deletionDate
                }
            } catch (e: Throwable) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction()
                }
                throw e
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
            }
        }
    }

    fun queryBySearchText(
        realm: Realm,
        searchText: String,
    ): RealmQuery<OrderRealmEntity> {
        // Unlike applySearchFilter, there is no empty-text shortcut; the text is always normalized
        // and added as a condition.
        val normalizedSearchText = Transliterator.normalize(searchText)

        // Searches the same fields as applySearchFilter, but starts from a fresh non-deleted
        // query. The two field lists must be changed together, or the two searches will return
        // different results.
        return queryNonDeleted(realm, applyDefaultFilters = true)
            .beginGroup()
            .contains(OrderRealmEntity::idInsensitive.name, normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::emailInsensitive.name, normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::trackingNumberInsensitive.name, normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.nameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.companyNameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.emailInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.cityInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.countryNameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.stateOrProvinceNameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("billingPerson.phoneInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.nameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.companyNameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.emailInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.cityInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.countryNameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(
                "shippingPerson.stateOrProvinceNameInsensitive",
                normalizedSearchText,
                Case.SENSITIVE,
            )
            .or()
            .contains("shippingPerson.phoneInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("shippingPerson.postalCodeInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("items.skuInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains("items.nameInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(
                "items.options.nameInsensitive",
                normalizedSearchText,
                Case.SENSITIVE,
            )
            .or()
            .contains("couponDescription.codeInsensitive", normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::affiliateIdInsensitive.name, normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::externalTransactionIdInsensitive.name, normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::paymentMethodInsensitive.name, normalizedSearchText, Case.SENSITIVE)
            .or()
            .contains(OrderRealmEntity::privateAdminNotes.name, normalizedSearchText, Case.SENSITIVE)
            .endGroup()
    }

    // endregion --- Realm queries ---

    // region --- Укрупнение вызовов ---

    fun getOrderDetails(orderId: String): OrderDetails {
        // When the order is not found, buildOrderDetails falls back to an order converted from a
        // blank entity, so a result is returned instead of null.
        return buildOrderDetails({ findOrder(orderId) }) { order ->
            log.debug("get(orderId = {}) -> {}", orderId, order)
        }
    }

    fun insertOrReplace(order: Order) {
        // Saving a single order goes through the same delete-then-insert path as a batch.
        saveOrders(listOf(order))
        log.debug("insertOrReplace(order = {}) -> {}", order.orderNumber, order)
    }

    fun insertOrReplaceAll(collection: Collection<Order>) {
        // An empty collection still opens and commits an empty transaction.
        saveOrders(collection)
        val size = collection.size
        log.debug("insertOrReplaceAll(size = {})", size)
    }

    private fun deleteCascade(
        realm: Realm,
        toBeRemoved: ArrayList<OrderRealmEntity>,
    ) {
        // The ids come from the new entities, so any stored row with a matching id is removed,
        // including soft-deleted rows.
        val idsArray = toBeRemoved
            .map { it.id }
            .toTypedArray()
        if (idsArray.isNotEmpty()) {
            // Must run inside the caller's open transaction, because deleteCascadeFromRealm writes
            // to the realm.
            val existingOrders = realm.where(OrderRealmEntity::class.java)
                .`in`(OrderRealmEntity::id.name, idsArray, Case.SENSITIVE)
                .findAll()
            log?.debug("deleteCascadeFromRealmAll(size = {})", existingOrders.size)
            // Every OrderRealmEntity must implement CascadeDeletable. Otherwise the cast throws,
            // and saveOrders cancels its transaction and rethrows.
            existingOrders.forEach { (it as CascadeDeletable).deleteCascadeFromRealm() }
        }
    }

    /**
     * Counts every row without a deletionDate, including Incomplete orders, because the
     * abandoned-sales filter is not applied.
     */
    fun countNotDeleted(): Long {
        return RealmManager.getUserRealmInstance().use { realm ->
            realm.where(OrderRealmEntity::class.java)
                .isNull(OrderRealmEntity::deletionDate.name)
                .count()
        }.also { log.debug("size({})", it) }
    }

    fun buildOrderDetails(orderProducer: () -> Order?, beforeGet: (Order) -> Unit): OrderDetails {
        // The outer instance stays open for the whole build, while each helper below opens and
        // closes its own instance.
        return RealmManager.getUserRealmInstance().use {
            // A null result from orderProducer is replaced by an order converted from an empty
            // OrderRealmEntity.
            val order = orderProducer() ?: EventParams.toOrder(OrderRealmEntity())
            val customerId = order.customerId
            val customer = CustomerStore.loadCustomer(customerId).customer
            // Runs after the customer is loaded and before the item, weight and tax lookups.
            beforeGet(order)
            val itemsCount = RealmManager.getUserRealmInstance().use {
                // Looks the order up again by orderNumber with default filters; itemsCount is null
                // when no row matches.
                val items = getItemsById(it, order.orderNumber)
                items?.size?.toLong()
            }
            val numberOfItems = itemsCount?.toInt()
            // Each of these helpers repeats the order lookup in its own Realm instance.
            val weight = sumItemWeight(order.orderNumber)
            // ItemsTaxes receives null when the order has no named taxes.
            val taxTotals = getTaxTotals(order.orderNumber).let { ItemsTaxes(it) }
            OrderDetails(order.orderNumber, order, numberOfItems, weight, taxTotals, customer)
        }
    }

    // endregion --- Укрупнение вызовов ---

    private fun saveOrders(orders: Collection<Order>) {
        // Converts every order before the Realm is opened and presizes the list to the input
        // count.
        val ordersSimpleRealmObjects = orders.mapTo(ArrayList(orders.size)) { OrderRealmEntity.fromOrder(it) }

        RealmManager.getUserRealmInstance().use { realm ->
            val trace = Trace.create("save " + "Orders".takeLast(95))
            trace.start()
            // cancelled on failure, committed otherwise
            realm.beginTransaction()
            try {
                // Existing rows are cascade-deleted first, so objects linked to an older copy of
                // an order are removed before the new rows are written.
                deleteCascade(realm, ordersSimpleRealmObjects)
                // Runs in the same transaction as the delete, so a failure undoes both steps.
                realm.insertOrUpdate(ordersSimpleRealmObjects)
            } catch (e: Throwable) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction()
                }
                throw e
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
                // Stopped in finally, so the trace also ends when the save fails.
                trace.stop()
            }
        }
    }
}
