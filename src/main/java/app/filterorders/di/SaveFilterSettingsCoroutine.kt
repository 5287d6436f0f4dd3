/*
 * Converts the in-memory order filter settings into Realm model objects and writes them to the
 * settings Realm in one transaction. Each nested part becomes null when its source is null, and
 * the list fields are filled from the source lists. The model fields have generic names (tags,
 * notes, attachments and so on) that hold filter data, so code reading them back must use the same
 * mapping. The write is committed in finally unless a failure has already cancelled the
 * transaction.
 */
package app.filterorders.di

import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import app.database.RealmManager
import app.model4.AuthSession
import app.model4.CachedItem
import app.model4.OrderFilter
import app.model4.OrderRecord
import app.model4.StoreLink
import app.model4.StoredDateRange
import app.order4.DateFilterType
import money.toMoney

suspend fun saveFilterSettings(settings: FilterStoreOrdersSettings?) {

    val rettr = settings?.let {sttr ->
        val linkMdl = StoreLink()

        linkMdl.title = sttr.filterName
        linkMdl.storeId = sttr.storeId

        linkMdl.settings = sttr.sortOrdersSettings?.let {optns ->
            val settingsMdl = AuthSession()
            settingsMdl.title = optns.sortBy.name
            settingsMdl.subtitle = optns.sortType.name
            settingsMdl
        }

        linkMdl.order = sttr.filter?.let {orderStr ->
            val orderMdl = OrderRecord()
            orderMdl.period = orderStr.createOrderDate?.let {dateStr ->
                val dateMdl = StoredDateRange()
                dateMdl.alias = dateStr.type.name
                // Only a custom range keeps its bounds; a preset type stores just its enum name,
                // so TODAY stores alias TODAY with null dates.
                dateMdl.createdDate = if (DateFilterType.CUSTOM_RANGE == dateStr.type) dateStr.fromDate else null
                dateMdl.expiryDate = if (DateFilterType.CUSTOM_RANGE == dateStr.type) dateStr.toDate else null
                dateMdl
            }

            // Payment statuses go into tags and fulfillment statuses into notes, each stored by
            // its realmName.
            orderMdl.tags.addAll(orderStr.paymentStatuses.map{
                it.realmName()
            })
            orderMdl.notes.addAll(orderStr.fulfillmentStatuses.map{
                it.realmName()
            })
            orderMdl.quantities.addAll(orderStr.fulfillmentTypes.map{
                it.id
            })

            // The delivery date filter follows the same rules as the creation date above.
            orderMdl.comparisonPeriod = orderStr.deliveryDate?.let {dateStr ->
                val dateMdl = StoredDateRange()
                dateMdl.alias = dateStr.type.name
                dateMdl.createdDate = if (DateFilterType.CUSTOM_RANGE == dateStr.type) dateStr.fromDate else null
                dateMdl.expiryDate = if (DateFilterType.CUSTOM_RANGE == dateStr.type) dateStr.toDate else null
                dateMdl
            }

            orderMdl.lineItems.addAll(orderStr.shippingMethodNames.map(::OrderFilter))
            orderMdl.discounts.addAll(orderStr.carrierFields.map(::OrderFilter))
            orderMdl.payments.addAll(orderStr.paymentMethodNames.map(::OrderFilter))

            // The boolean filters are stored in fields with different names: hasDiscount goes into
            // paidInFull, hasTips into shipped, and so on down this block.
            orderMdl.paidInFull = orderStr.hasDiscount
            orderMdl.shipped = orderStr.hasTips
            orderMdl.refunded = orderStr.withoutTrackingNumber
            orderMdl.cancelled = orderStr.hasCustomerComments
            orderMdl.archived = orderStr.hasStaffNote

            orderMdl.attachments.addAll(orderStr.coupons.map {cStr ->
                val couponMdl = CachedItem()
                couponMdl.title = cStr.code
                couponMdl.description = cStr.discountType.dbName
                // The discount is split into scale and unscaled value; a value with unscaled 1250
                // and scale 2 stores quantity 2 and timestamp 1250.
                val dec = cStr.discount.toMoney()
                couponMdl.quantity = dec.scale
                couponMdl.timestamp = dec.unscaled.toLong()
                couponMdl
            })

            orderMdl
        }

        linkMdl
    }

    val rlm = RealmManager.getSettingsRealmInstance()
    // use closes the Realm when the block ends, even when an exception escapes.
    rlm.use {mgr ->
        mgr.beginTransaction()

        // roll back on failure, otherwise commit the open transaction
        try {
            mgr.copyToRealmOrUpdate(rettr)
        }
        catch (e: Throwable) {
            // On failure the transaction is cancelled and the exception rethrown, so finally finds
            // no open transaction and skips the commit.
            if (mgr.isInTransaction) {
                mgr.cancelTransaction()
            }
            throw e
        }
        finally {
            if (mgr.isInTransaction) {
                mgr.commitTransaction()
            }
        }
    }
}
