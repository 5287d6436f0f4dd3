/*
 * Connects to the Play billing client, lists subscription plans with prices, launches purchase
 * flows and acknowledges completed purchases through a repository. A BillingSetupListener stores
 * the connected client in billingClient once setup returns OK. Before that, the queries return
 * empty lists and startPurchaseFlow returns BillingNotReady. A purchase runs in steps:
 * startPurchaseFlow saves the chosen period under the product id, PurchasesUpdatedHandler moves it
 * under the order id, and acknowledgePendingPurchases reads it back to acknowledge the purchase,
 * clearing it on success. Purchase and acknowledgement outcomes are published on statusEvents,
 * while launch outcomes are returned as LaunchResult.
 */
package app.payments

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.account.settings2.AccountSettings.PricingPlanType
import app.account.settings2.Currency
import app.billing2.Plan
import app.billing2.PlanPrice
import app.billing3.BillingResultCode
import app.billing3.PurchaseStatusStore
import app.billing3.SubscriptionInfo
import app.billing3.SubscriptionInfo.SubscriptionPeriod
import app.contracts.AuthState
import logging.Logger2 as Logger
import billing.acknowledge.AcknowledgeRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.a_2
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one billing connection per instance; scope runs the acknowledgement checks and status
 * emissions, and purchaseStore keeps the chosen billing period per product or order id between
 * launching a purchase and acknowledging it.
 */
class BillingManager(
    private val logger: Logger,
    private val eventLogger: a_2,
    private val scope: CoroutineScope,
    private val accountProvider: AuthState,
    private val acknowledger: AcknowledgeRepository,
    private val purchaseStore: PurchaseStatusStore
) {

    /**
     * Events sent on statusEvents: PurchaseResult for the outcome of a billing flow reported to
     * PurchasesUpdatedHandler, AcknowledgeStatus for each acknowledgement attempt in
     * acknowledgePurchase.
     */
    sealed interface PurchaseStatus {

        sealed class PurchaseResult : PurchaseStatus {
            object PurchaseSucceeded : PurchaseResult()

            object PurchaseCancelled : PurchaseResult()

            object NoNewPurchases : PurchaseResult()

            /**
             * Carries the raw response code of the billing result whenever it is neither OK nor
             * USER_CANCELED.
             */
            data class PurchaseError internal constructor(val billingResponseCode: Int) : PurchaseResult()
        }

        sealed class AcknowledgeStatus : PurchaseStatus {

            object AcknowledgeSucceeded : AcknowledgeStatus()

            /**
             * Carries the repository's result code whenever it isn't SUCCESS; the stored period is
             * kept in that case, so the purchase is tried again on a later check.
             */
            data class AcknowledgeFailed internal constructor(
                val acknowledgementResult: BillingResultCode
            ) : AcknowledgeStatus()

            /**
             * Sent when no billing period is stored for the purchase under either its order id or
             * its product id, so nothing is sent to the repository.
             */
            object AcknowledgeSkipped : AcknowledgeStatus()
        }
    }

    /**
     * Returned by startPurchaseFlow; all variants except LaunchSucceeded and LaunchError stop
     * before the billing flow is launched.
     */
    sealed class LaunchResult {

        data class AccountPlanNotFound(val accountPlan: PricingPlanType) : LaunchResult()

        data class ProductNotFound(val productId: String) : LaunchResult()

        data class OfferNotFound(val productId: String, val billingPeriodName: String) : LaunchResult()

        object BillingNotReady : LaunchResult()

        object LaunchSucceeded : LaunchResult()

        object AlreadyOwned : LaunchResult()

        /**
         * Holds the first account id on an active purchase that differs from the current account's
         * store id.
         */
        data class OtherStoreAssigned(val otherStoreId: String) : LaunchResult()

        data class LaunchError internal constructor(val billingResponseCode: Int) : LaunchResult()
    }

    /**
     * Matched against the billingPeriod strings of pricing phases to pick month and year prices,
     * and used to name the period in OfferNotFound.
     */
    enum class BillingPeriod(val periodName: String) {
        // ISO 8601 durations
        MONTH("P1M"),
        YEAR("P1Y")
    }

    /**
     * Has no replay or buffer, so a status emitted while nobody collects is dropped, and each emit
     * waits for the current collectors.
     */
    val statusEvents = MutableSharedFlow<PurchaseStatus>()

    /**
     * Null until onBillingSetupFinished reports OK; while it is null, queryPurchases and
     * queryProductDetailsList return empty lists and startPurchaseFlow returns BillingNotReady.
     */
    private var billingClient: BillingClient? = null

    /**
     * Guards acknowledgePendingPurchases so one check runs at a time; a call made while a check is
     * running is dropped, not queued.
     */
    private val checkInProgress = AtomicBoolean(false)

    /**
     * Last non-empty product list from queryAvailableProducts, used by getSubscriptionPlans when a
     * fresh query comes back empty.
     */
    private var productDetailsCache: List<ProductDetails>? = null

    fun acknowledgePendingPurchases() {
        // compareAndSet moves the flag from false to true in one step, so of two concurrent
        // callers only one launches the check.
        if (checkInProgress.compareAndSet(false, true)) {
            scope.launch {
                log("checkForIncompletePurchases")
                queryPurchases()
                    .filter { it.needsAcknowledgement() }
                    .filter { it.getAccountId() == currentAccountId() }
                    .forEach { acknowledgePurchase(it) }
                // Reset after the loop so the next call, for example from PurchasesUpdatedHandler,
                // can start a new check.
                checkInProgress.set(false)
            }
        }
    }

    private fun Purchase.getAccountId(): String? {
        return accountIdentifiers?.obfuscatedAccountId
    }

    /**
     * Returns the first subscription offer that has any pricing phase with the period's ISO
     * string, e.g. an offer with phases P1W then P1M matches MONTH; null when there are no offers
     * or none matches.
     */
    private fun ProductDetails.findOfferByPeriod(
        period: SubscriptionPeriod
    ): ProductDetails.SubscriptionOfferDetails? {
        return subscriptionOfferDetails?.firstOrNull { offer ->
            val billingPeriods = offer.pricingPhases.pricingPhaseList.map { it.billingPeriod }
            val periodName = when (period) {
                SubscriptionPeriod.MONTH -> "P1M"
                SubscriptionPeriod.YEAR -> "P1Y"
            }
            periodName in billingPeriods
        }
    }

    /**
     * Looks up the billing period saved for the purchase, sends a SubscriptionInfo to the
     * acknowledgement repository and emits the outcome.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val orderId = purchase.orderId
        val productId = purchase.products.firstOrNull()
        log(
            "acknowledgePurchase, " +
                "orderId = ${purchase.orderId}, " +
                "product = $productId, " +
                "purchased at ${purchase.purchaseTime}"
        )
        // The order id is tried first; on a miss, moveStatus re-keys the entry from the product id
        // to the order id and its result is taken as the period. A purchase with no products stops
        // at the order id lookup.
        val period = purchaseStore.getPeriod(orderId) ?: productId?.let {
            // the period may still be stored under the product id
            purchaseStore.moveStatus(productId, orderId)
        }
        val acknowledgeStatus = if (period == null) {
            PurchaseStatus.AcknowledgeStatus.AcknowledgeSkipped
        } else {
            // Bundles the purchase token, first product id, package name and stored period for the
            // repository call.
            val subscription = SubscriptionInfo(
                purchase.purchaseToken,
                purchase.products.first(),
                purchase.packageName,
                period
            )
            // Any result other than SUCCESS becomes AcknowledgeFailed carrying that result.
            when (val result = acknowledger.acknowledge(subscription)) {
                BillingResultCode.SUCCESS ->
                    PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded
                else ->
                    PurchaseStatus.AcknowledgeStatus.AcknowledgeFailed(result)
            }
        }
        emitStatus(acknowledgeStatus)
        // the stored period is cleared only after a successful acknowledgement,
        // so a failed one can be sent again
        if (acknowledgeStatus is PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded) {
            purchaseStore.clearStatus(orderId)
        }
    }

    /**
     * Asks the client for subscription purchases on the IO dispatcher and returns an empty list
     * when no client is connected; the billing result is only logged, so the list is returned
     * whatever the response code.
     */
    private suspend fun queryPurchases(): List<Purchase> {
        val client = billingClient ?: return emptyList()
        log("getActivePurchases")
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val purchaseResult = withContext(Dispatchers.IO) {
            client.queryPurchasesAsync(queryParams)
        }
        val purchases = purchaseResult.purchasesList
        log("queryPurchasesAsync, result = ${purchaseResult.billingResult}}, " +
            "got ${purchases.size} purchases")
        return purchases
    }

    /**
     * Product ids come from each PricingPlanType whose toPlanName isn't null, in enum order.
     */
    suspend fun queryAvailableProducts(): List<ProductDetails> {
        val productIds = PricingPlanType.values()
            .mapNotNull { it.toPlanName() }
        val queryPurchasesResult = queryProductDetailsList(productIds)
        if (queryPurchasesResult.isNotEmpty()) {
            // keep the last non-empty result as a fallback
            productDetailsCache = queryPurchasesResult
        }
        return queryPurchasesResult
    }

    /**
     * Builds a Plan per product with monthly and yearly prices; with useCachedResult, an empty
     * fresh query falls back to productDetailsCache when that is non-empty.
     */
    suspend fun getSubscriptionPlans(useCachedResult: Boolean): List<Plan> {
        val productIds = PricingPlanType.values()
            .mapNotNull { it.toPlanName() }

        val products = queryAvailableProducts().let { products ->
            if (products.isEmpty() && useCachedResult) {
                val cachedProducts = productDetailsCache
                if (!cachedProducts.isNullOrEmpty()) {
                    cachedProducts
                } else {
                    products
                }
            } else {
                products
            }
        }
            .sortedWith { a, b ->
                val aId = productIds.indexOfFirst { it == a.productId }
                val bId = productIds.indexOfFirst { it == b.productId }
                // Orders products by their id's position in productIds, e.g. ids [a, b] put
                // product b after product a; an id missing from the list gets -1 and sorts first.
                compareValues(aId, bId)
            }

        // Pairs each product id with the offers of the product at the same position, one offer per
        // SubscriptionPeriod that has a match; zip stops at the shorter list.
        val offers = productIds.zip(
            products.map {
                SubscriptionPeriod.values().toList()
                    .mapNotNull { period -> it.findOfferByPeriod(period) }
            }
        ).toMap()

        // Only the first pricing phase of each offer is read; a plan needs a monthly phase for its
        // price and currency, while the yearly price may stay null.
        val plans = offers.mapNotNull { (key, offers) ->
            val allPricingPhases = offers
                .mapNotNull { it.pricingPhases.pricingPhaseList.firstOrNull() }
            val monthPricingPhase = allPricingPhases
                .firstOrNull { it.billingPeriod == BillingPeriod.MONTH.periodName }
            val yearPricingPhase = allPricingPhases
                .firstOrNull { it.billingPeriod == BillingPeriod.YEAR.periodName }
            val currency = monthPricingPhase?.priceCurrencyCode?.let { Currency.valueOf(it) }
            // Micros become currency units, e.g. 4_990_000 micros gives 4.99.
            val monthlyPrice = monthPricingPhase?.priceAmountMicros?.div(1_000_000.0)
            val yearlyPrice = yearPricingPhase?.priceAmountMicros?.div(1_000_000.0)
            if (monthlyPrice != null && currency != null) {
                val price = PlanPrice(
                    monthly = monthlyPrice,
                    yearly = yearlyPrice,
                    currency = currency
                )
                Plan(
                    id = key,
                    name = key.capitalize(Locale.getDefault()),
                    price = price,
                    isCurrent = false
                )
            } else {
                null
            }
        }
        return plans
    }

    /**
     * Uses !! on the account, so calling it with no account throws NullPointerException; each
     * account check in this class compares against this value.
     */
    fun currentAccountId() = accountProvider.account!!.getStoreIdText()

    /**
     * Handles connection callbacks for one client and schedules new setup attempts after
     * disconnects or failed setup.
     */
    inner class BillingSetupListener(
        private val billingClient: BillingClient
    ) : BillingClientStateListener {

        // Counts every reconnect call, including those that end without a retry.
        var retryCount = 0

        override fun onBillingServiceDisconnected() {
            reconnect(null)
        }

        // billingResultCode is null for a disconnect and holds the setup code for a failed setup.
        // The count is raised first, so the first four calls can post a restart and later ones
        // post nothing.
        private fun reconnect(billingResultCode: Int?) {
            retryCount++
            log("onBillingServiceDisconnected: billingResponseCode = $billingResultCode")
            val retry = when (billingResultCode) {
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> false
                // BILLING_UNAVAILABLE can mean that the user can't or shouldn't
                // be using payments on this device. Retrying is futile.
                else -> true
            }
            val canRetry = retryCount < 5
            if (retry && canRetry) {
                // startConnection is posted to the main thread after one second and reuses this
                // listener, so the same counter keeps growing across attempts.
                Handler(Looper.getMainLooper()).postDelayed(
                    object : Runnable {
                        override fun run() {
                            billingClient.startConnection(this@BillingSetupListener)
                        }
                    },
                    1000L
                )
            }
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            log("onBillingSetupFinished, result = $billingResult")
            val code = billingResult.responseCode
            if (code == BillingClient.BillingResponseCode.OK) {
                // The client becomes visible to the rest of the manager only here, after a
                // successful setup.
                this@BillingManager.billingClient = billingClient
                log("billing client is set: $billingClient")
                // check purchases and send to backend
                acknowledgePendingPurchases()
            } else {
                reconnect(code)
            }
        }
    }

    /**
     * Turns each purchase update into a PurchaseResult and, on success, re-keys stored periods to
     * order ids before acknowledging.
     */
    inner class PurchasesUpdatedHandler : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            log("onPurchasesUpdated, result = $billingResult, ${purchases?.size} purchases")
            val userCanceledPurchase =
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED
            val costlyError = billingResult.responseCode != BillingClient.BillingResponseCode.OK
            val notInPurchases = purchases.isNullOrEmpty()
            // USER_CANCELED is tested before the generic non-OK case because it is also not OK; an
            // OK result with a null or empty list gives NoNewPurchases.
            val purchaseStatus = when {
                userCanceledPurchase -> PurchaseStatus.PurchaseResult.PurchaseCancelled
                costlyError -> PurchaseStatus.PurchaseResult.PurchaseError(billingResult.responseCode)
                notInPurchases -> PurchaseStatus.PurchaseResult.NoNewPurchases
                else -> PurchaseStatus.PurchaseResult.PurchaseSucceeded
            }
            emitStatus(purchaseStatus)

            if (purchaseStatus is PurchaseStatus.PurchaseResult.PurchaseSucceeded) {
                val currentPurchases = purchases ?: emptyList()
                // Orders that already have a key in the store are skipped, so moveStatus runs only
                // for order ids the store doesn't hold yet.
                val notAcknowledgedOrders = purchaseStore.getAllKeys()

                currentPurchases
                    .filter { it.needsAcknowledgement() }
                    .filter { it.getAccountId() == currentAccountId() }
                    .filterNot { it.products.isEmpty() }
                    .filterNot {  it.orderId in notAcknowledgedOrders }
                    .forEach {
                        // The first product id is the key startPurchaseFlow used in setPeriod; the
                        // entry moves under the order id so acknowledgePurchase finds it there.
                        val productBasePlanId = it.products.first()
                        val orderId = it.orderId
                        purchaseStore.moveStatus(productBasePlanId, orderId)
                    }
                // Goes through the shared guard, so it does nothing while another check is
                // running.
                acknowledgePendingPurchases()
            }
        }
    }

    private suspend fun queryProductDetails(productId: String): ProductDetails? {
        val productIds = listOf(productId)
        return queryProductDetailsList(productIds).firstOrNull()
    }

    /**
     * Builds one SUBS product entry per id and queries on the IO dispatcher; a missing client or a
     * null details list gives an empty list, and the billing result is only logged.
     */
    private suspend fun queryProductDetailsList(productIds: List<String>): List<ProductDetails> {
        val client = billingClient ?: return emptyList()
        log("getProductDetailsList, $productIds")
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams
            .newBuilder()
            .setProductList(productList)
            .build()
        val queryPurchasesResult = withContext(Dispatchers.IO) {
            client.queryProductDetails(params)
        }
        log("queryProductDetails, result = ${queryPurchasesResult.billingResult}")
        val detailsList = queryPurchasesResult.productDetailsList ?: emptyList()
        log("queryProductDetails, detailsList = $detailsList")
        return detailsList
    }

    /**
     * Calls queryAvailableProducts up to three times and returns true on the first non-empty
     * result, which also refreshes productDetailsCache.
     */
    suspend fun hasAnyPurchases(): Boolean {
        repeat(3) {
            val products = queryAvailableProducts()
            if (products.isNotEmpty()) return true
        }
        return false
    }

    /**
     * With no client both feature checks are null, which fails the OK test, so the result is
     * false.
     */
    suspend fun isBillingAvailable(): Boolean {
        val subscriptions = billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val productDetails = billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        log("subscriptions feature availability: $subscriptions")
        log("product details feature availability: $productDetails")
        val featuresSupported = listOf(subscriptions, productDetails)
            .all { it?.responseCode == BillingClient.BillingResponseCode.OK }
        var allOk = false
        // billing is unavailable when there are no products
        // or when an active purchase belongs to another store
        if (featuresSupported && hasAnyPurchases()) {
            // True only when every active purchase carries the current store id, e.g. ids [A,
            // null] with current A gives false, while no purchases at all gives true.
            val purchases = queryPurchases().map { it.getAccountId() }
            val allOtherStore = purchases.all { it == currentAccountId() }
            allOk = allOtherStore
            if (allOk == false) {
                log("some active purchases are from other stores: $purchases")
            }
        }
        log("isBillingAvailableForCurrentStore? $allOk")
        return allOk
    }

    private fun log(message: String) {
        logger.i(message)
        eventLogger.a(message, null)
    }

    /**
     * Logs and launches the emit in scope, so callers, including the non-suspending purchase
     * callback, return without waiting for collectors.
     */
    private fun emitStatus(status: PurchaseStatus) {
        log("send status: ${status.toAnalyticsName()}")
        scope.launch {
            statusEvents.emit(status)
        }
    }

    /**
     * Checks run in order: client ready, plan mapped to a product id, product not already owned by
     * this account, no purchase tied to another account id, product and offer found; only then is
     * the flow launched.
     */
    suspend fun startPurchaseFlow(
        activity: Activity,
        planType: PricingPlanType,
        billingPeriod: SubscriptionPeriod
    ): LaunchResult {
        val client =
            billingClient ?: return LaunchResult.BillingNotReady
        val productId = planType.toPlanName()
            ?: return LaunchResult.AccountPlanNotFound(planType)
        log("startSubscriptionProcess, $productId, $billingPeriod")

        val purchases = queryPurchases()
        val purchaseMade = purchases.any {
            productId in it.products && it.getAccountId() == currentAccountId()
        }
        if (purchaseMade) {
            return LaunchResult.AlreadyOwned
        }
        // Purchases without an account id are dropped here, so they never lead to
        // OtherStoreAssigned.
        val storeIds = purchases.mapNotNull { it.getAccountId() }

        val purchaseMadeWithOtherStore = storeIds
            .any { it != currentAccountId() }
        if (purchaseMadeWithOtherStore) {
            // For example, when this product isn't owned, account ids [A, B] with current A return
            // OtherStoreAssigned(B).
            val storeId = storeIds
                .first { it != currentAccountId() }
            return LaunchResult.OtherStoreAssigned(otherStoreId = storeId)
        }

        val productDetails = queryProductDetails(productId)
            ?: return LaunchResult.ProductNotFound(productId)

        // A missing offer for the period reports the period's ISO name, e.g. P1Y for YEAR.
        val offer = productDetails.findOfferByPeriod(billingPeriod)
            ?: return LaunchResult.OfferNotFound(
                productId = productId,
                billingPeriodName = when (billingPeriod) {
                    SubscriptionPeriod.MONTH -> BillingPeriod.MONTH.periodName
                    SubscriptionPeriod.YEAR -> BillingPeriod.YEAR.periodName
                }
            )
        val productDetailsParamsList = listOf(
            ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(productDetails)
                // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                // for a list of offers that are available to the user
                .setOfferToken(offer.offerToken)
                .build()
        )

        // The current store id is attached so later purchases can be matched to this account
        // through getAccountId.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(currentAccountId())
            .build()

        // Launch the billing flow
        val billingResult = client.launchBillingFlow(activity, billingFlowParams)
        log("launchBillingFlow, result = $billingResult")
        val startPurchaseResult = when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                LaunchResult.LaunchSucceeded

            else ->
                LaunchResult.LaunchError(billingResult.responseCode)
        }
        if (startPurchaseResult is LaunchResult.LaunchSucceeded) {
            // The period is saved under the product id because launching returns only a billing
            // result, not an order id; PurchasesUpdatedHandler later moves it under the order id.
            purchaseStore.setPeriod(
                planId = productId,
                billingPeriod = billingPeriod
            )
        }
        return startPurchaseResult
    }
}
