/*
 * Fetches one page of records through FetchCartsCall and turns it into a PrileRaPage. Each
 * response item is copied field by field into a RalreLio, with nested parts rebuilt as app-side
 * models. Missing nested lists become empty wrappers, and absent optional objects stay null. The
 * page's offset, size and total come from the response rather than from the arguments.
 */
package app.sync5

import app.helpers.CustomerMapper
import app.helpers.toPersonInfo
import app.prilera.RalreLio
import app.prilera.RalreLioList
import app.prilera.PrileRaPage
import app.prilera.ItemsTaxesList
import app.cart4.FetchCartsCall
import app.couponmapping.toCouponModel
import app.order4.CreditCardStatus
import app.order4.CustomSurcharge
import app.order4.DiscountInfo
import app.order4.DiscountSummary
import app.order4.HandlingFeeInfo
import app.order4.ShippingOption
import app.language.convert.AppUtils.Companion.mapOrderItem
import app.util2.executeCall
import java.util.Date

internal class PrileRaFetcher(val params: SyncParams) : (Int, Int) -> PrileRaPage {

    override fun invoke(offset: Int, limit: Int): PrileRaPage {
        // Only the throttled start date bounds this call; the end date in params is not passed.
        val response = FetchCartsCall(
            params.throttledStartDate,
            SyncService.cartApiHolder,
            offset,
            limit
        ).executeCall()

        // A null or empty response list gives an empty RalreLioList, never null.
        val inputList2 = response.items
        val items = if (inputList2.isNullOrEmpty()) {
            RalreLioList(emptyList())
        } else {
            val list = ArrayList<RalreLio>()
            for (it in inputList2) {
                // Scalar fields are copied as they are, with these exceptions: a null createDate
                // becomes Date(0L), the epoch, and a null recoveryEmailSentTimestamp becomes an
                // empty string. Card status, coupon, billing and shipping persons, shipping option
                // and handling fee stay null when the source lacks them. A null customSurcharges
                // stays null; otherwise the surcharges are copied into a new ArrayList.
                list += RalreLio(
                    cartId = it.cartId,
                    subtotal = it.subtotal,
                    total = it.total,
                    totalWithoutTax = it.totalWithoutTax,
                    email = it.email,
                    paymentMethod = it.paymentMethod,
                    paymentModule = it.paymentModule,
                    tax = it.tax,
                    customerTaxExempt = it.customerTaxExempt,
                    customerTaxId = it.customerTaxId,
                    customerTaxIdValid = it.customerTaxIdValid,
                    reversedTaxApplied = it.reversedTaxApplied,
                    ipAddress = it.ipAddress,
                    refererUrl = it.refererUrl,
                    orderComments = it.orderComments,
                    couponDiscount = it.couponDiscount,
                    volumeDiscount = it.volumeDiscount,
                    discount = it.discount,
                    membershipBasedDiscount = it.membershipBasedDiscount,
                    totalAndMembershipBasedDiscount = it.totalAndMembershipBasedDiscount,
                    customerId = it.customerId,
                    hidden = it.hidden,
                    usdTotal = it.usdTotal,
                    globalReferer = it.globalReferer,
                    createDate = it.createDate ?: Date(0L),
                    updateDate = it.updateDate,
                    createTimestamp = it.createTimestamp,
                    updateTimestamp = it.updateTimestamp,
                    customerGroupId = it.customerGroupId,
                    customerGroup = it.customerGroup,
                    paymentParams = it.paymentParams,
                    additionalInfo = it.additionalInfo,
                    trackingNumber = it.trackingNumber,
                    externalTransactionId = it.externalTransactionId,
                    affiliateId = it.affiliateId,
                    creditCardStatus = it.creditCardStatus?.let { status ->
                        CreditCardStatus(
                            avsMessage = status.avsMessage,
                            cvvMessage = status.cvvMessage
                        )
                    },
                    paymentMessage = it.paymentMessage,
                    recoveredOrderId = it.recoveredOrderId,
                    recoveredPublicUid = it.recoveredPublicUid,
                    recoveryEmailSentTimestamp = it.recoveryEmailSentTimestamp.orEmpty(),
                    privateAdminNotes = it.privateAdminNotes,
                    items = it.items.let { inputList ->
                        if (inputList.isNullOrEmpty()) {
                            // A null or empty item list still yields an ItemsTaxesList, so
                            // consumers never see null here.
                            ItemsTaxesList(emptyList())
                        } else {
                            // Each order item is converted by the shared mapOrderItem helper.
                            ItemsTaxesList(inputList.map { mapOrderItem(it) })
                        }
                    },
                    discountInfo = it.discountInfo.let { inputList ->
                        if (inputList.isNullOrEmpty()) {
                            // With no discount info, the summary wraps a fresh mutable list rather
                            // than null.
                            DiscountSummary(mutableListOf())
                        } else {
                            // toMutableList gives the summary its own mutable copy of the mapped
                            // discounts.
                            DiscountSummary(inputList.map {
                                DiscountInfo(
                                    value = it.value,
                                    type = it.type,
                                    base = it.base,
                                    orderTotal = it.orderTotal,
                                    description = it.description
                                )
                            }.toMutableList())
                        }
                    },
                    discountCoupon = it.discountCoupon?.let { coupon -> toCouponModel(coupon) },
                    billingPerson = it.billingPerson?.let { CustomerMapper.toPersonInfo(it) },
                    shippingPerson = it.shippingPerson?.let { CustomerMapper.toPersonInfo(it) },
                    shippingOption = it.shippingOption?.let { response ->
                        ShippingOption(
                            shippingMethodName = response.shippingMethodName,
                            shippingRate = response.shippingRate,
                            estimatedTransitTime = response.estimatedTransitTime,
                            shippingCarrierName = response.shippingCarrierName,
                            isPickup = response.isPickup,
                            pickupInstruction = response.pickupInstruction,
                            fulfillmentType = response.fulfillmentType
                        )
                    },
                    handlingFee = it.handlingFee?.let { handlingFee ->
                        HandlingFeeInfo(
                            name = handlingFee.name,
                            value = handlingFee.value,
                            description = handlingFee.description
                        )
                    },
                    customSurcharges = it.customSurcharges?.map { surcharge ->
                        CustomSurcharge(
                            id = surcharge.id,
                            value = surcharge.value,
                            type = surcharge.type,
                            total = surcharge.total,
                            description = surcharge.description,
                            descriptionTranslated = surcharge.descriptionTranslated,
                            taxable = surcharge.taxable
                        )
                    }?.toCollection(ArrayList())
                )
            }

            if (list.isEmpty()) {
                RalreLioList(emptyList())
            } else {
                // toList copies the builder into a read-only list, so the page does not share the
                // ArrayList.
                RalreLioList(list.toList())
            }
        }

        // Paging numbers are taken from the response. For example, a call with offset 100 and
        // limit 50 reports whatever offset, count and total the server returned.
        return PrileRaPage(
            offset = response.offset,
            pageSize = response.count,
            totalSize = response.total,
            prileRa = items
        )
    }
}
