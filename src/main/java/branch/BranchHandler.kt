/*
 * Handles Branch links: setCode stores a link string that validateAndRequest host-checks and
 * fetches, while initFromIntent starts a Branch session whose InitListener parses the JSON payload
 * and passes valid objects to handleBranchObject. That method rejects objects without an auth code
 * or with one already recorded in a cache file, lets the listener veto a store switch, then opens
 * the authorization dialog. launchApp maps the stored object's canonical URL fragment to a
 * BranchDeeplink, navigates and logs an open event. pendingCode, isLoading and branchObject carry
 * state between these calls.
 */
package branch

import android.app.Activity
import android.net.Uri
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import app.analytics4.ValueProvider
import app.branch2.BranchClient
import app.branch2.BranchError
import app.bridge.DelegatingListener
import com.ecwid.android.common.StoreInfo
import com.ecwid.android.thirdparty.branch.BranchDeeplink
import com.ecwid.android.thirdparty.branch.BranchObject
import com.ecwid.android.thirdparty.branch.BranchObjectResponse
import app.converters.DataMappers
import dependencies.FeatureDependencies
import io.branch.referral.Branch
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import com.google.gson.GsonBuilder
import logging.LoggerFactory
import org.json.JSONObject
import app.store4.StoreSession

class BranchHandler(
    @JvmField internal val listener: BranchListener,
    @JvmField internal val provider: FeatureDependencies,
    private val analytics: Analytics = Analytics,
) {

    private val authCodeStore = AuthCodeStore(provider.getStorage())
    private val api = BranchClient()
    @JvmField internal val logger = LoggerFactory.create("BranchExecutor")
    /**
     * These values are read once at construction from getLogger(). validateAndRequest compares
     * host with the host of the code. InitListener compares scheme with the intent URI's scheme.
     */
    private val apiKey = provider.getLogger().getKey()
    private val host = provider.getLogger().getDescription()
    private val scheme = provider.getLogger().getTitle()

    private var pendingCode: String? = null
    /**
     * Only setCode clears this flag. After one request, whether it succeeds or fails,
     * validateAndRequest does nothing until a new code is set.
     */
    private var isLoading = false
    /**
     * Holds the object from the last handleBranchObject call, even if that object was then
     * rejected, because launchApp reads it.
     */
    private var branchObject: BranchObject? = null

    fun validateAndRequest() {
        if (isLoading) return
        pendingCode?.let { branchCode ->
            isLoading = true
            listener.showLoading()
            // A string without a host, such as a bare token, parses to a null host and fails the
            // comparison. Parse exceptions are also treated as invalid.
            val isCodeValid = try {
                Uri.parse(branchCode).host == host
            } catch (e: Exception) {
                false
            }
            if (isCodeValid) {
                api.fetchBranchObject(branchCode, apiKey, DelegatingListener(this))
            } else {
                handleBranchError(BranchError.WRONG_BRANCH_CODE)
            }
        }
    }

    fun handleBranchObject(branchObject: BranchObject) {
        this.branchObject = branchObject
        val authCode = branchObject.authCode
        val storeInfo = branchObject.storeInfo
        if (authCode == null) {
            handleBranchError(BranchError.WRONG_BRANCH_CODE)
            return
        }

        // codes that were already used are stored in the cache
        val authCodesFile = File("${BranchFeature.application.cacheDir}${File.separator}auth_codes")
        // containsOrAppend records the code while checking it, so the first object with a given
        // code passes and any later one gets EXPIRED_BRANCH_CODE. An IOException while creating or
        // reading the file is logged and the code is treated as unused.
        val isCodeUsed = try {
            authCodesFile.createNewFile()
            authCodeStore.containsOrAppend(
                file = authCodesFile,
                code = authCode
            )
        } catch (e: IOException) {
            authCodeStore.log.onError(e)
            false
        }
        if (isCodeUsed) {
            return handleBranchError(BranchError.EXPIRED_BRANCH_CODE)
        }

        // A store is already selected and differs from the store of the branch object
        val storeIdBO = storeInfo.storeId
        val session = StoreSession
        val currentStoreId = session.account.getStoreId()
        // A store id of 0 on either side skips the check. For example, current store 5 and link
        // store 7 asks the listener, which returns true to stop here or false to go on to the
        // dialog.
        if (currentStoreId != 0L && storeIdBO != 0L && currentStoreId != storeIdBO) {
            if (listener.isStoreMismatch(storeInfo, authCode)) {
                return
            }
        }
        // Authorize using the code
        provider.getConfig().showDialog(authCode, storeInfo.storeId.toString(), OnCodeResult(this))
    }

    fun handleBranchError(errorType: BranchError) {
        logger.info("handleBranchError(errorType = $errorType)")
        listener.onError(errorType)
    }

    fun setCode(branchLink: String) {
        logger.info("setCode($branchLink)")
        pendingCode = branchLink
        isLoading = false
    }

    fun initFromIntent(activity: Activity) {
        val data = activity.intent.data
        Branch.sessionBuilder(activity)
            .withCallback(InitListener(data))
            .withData(data)
            .init()
    }

    /**
     * The first segment of fragmentOfCanonicalUrl picks the target. "product", "order" and "app"
     * try a specific target first. When that yields null, the section table below is used, and an
     * unknown segment gives a null deeplink.
     */
    fun launchApp() {
        val deeplink = branchObject?.fragmentOfCanonicalUrl
            ?.split(*charArrayOf())
            ?.getOrNull(0)
            ?.let {
                val orderNumber = branchObject?.orderNumber
                val deeplinkParams = branchObject?.fragmentOfCanonicalUrl
                    ?.split(*charArrayOf())
                    ?.getOrNull(1)
                    ?.let { it.split(*charArrayOf()).map { it.split(*charArrayOf()) }.map { it.getOrNull(0) to it.getOrNull(1) }.mapNotNull { it.first?.let { k -> k to (it.second ?: return@mapNotNull null) } }.toMap() }
                    .orEmpty()
                when (it) {
                    "product" -> {
                        deeplinkParams[""]
                            ?.toLongOrNull()
                            ?.let { BranchDeeplink.Product(it) }
                            ?: BranchDeeplink.Products
                    }
                    "order" -> {
                        (orderNumber ?: deeplinkParams[""]).let {
                            if (it.isNullOrBlank()) {
                                BranchDeeplink.Orders
                            } else {
                                BranchDeeplink.Order(it)
                            }
                        }
                    }
                    "app" -> {
                        // Only the listed app name maps to Orders. Any other name yields null, and
                        // since the fallback table has no "app" entry, the deeplink stays null.
                        deeplinkParams["name"]?.let {
                            when (it) {
                                "ecwid-edit-orders" -> BranchDeeplink.Orders
                                else -> null
                            }
                        }
                    }
                    else -> null
                } ?: when (it) {
                    "dashboard" -> BranchDeeplink.Dashboard
                    "products" -> BranchDeeplink.Products
                    "orders" -> BranchDeeplink.Orders
                    "incomplete-orders" -> BranchDeeplink.PrileRa
                    "customers" -> BranchDeeplink.Customers
                    "discount-coupons" -> BranchDeeplink.DiscountCoupons
                    "subscriptions" -> BranchDeeplink.Subscriptions
                    else -> null
                }
            }

        logger.info("launchApp(); branchObject = $branchObject, branchDeeplink = $deeplink")
        listener.onError(null)
        listener.navigate(deeplink)
        sendOpenEvent(branchObject?.fragmentOfCanonicalUrl)
    }

    private fun sendOpenEvent(param: String?) {
        // Only the text before the first colon is logged as the deeplink property, or the whole
        // string if there is no colon. A null param sends OPEN_APP with no properties.
        val deeplinkParam = param?.substringBefore(":")?.let { deeplink ->
            EventProperty.DEEPLINK to ValueProvider.ValueHolder(deeplink)
        }
        analytics.createScreenLogger().logEventProperties(
            AnalyticsEvent.OPEN_APP,
            *listOfNotNull(deeplinkParam).toTypedArray()
        )
    }

    inner class InitListener(private val data: Uri?) : Branch.BranchReferralInitListener {
        override fun onInitFinished(jsonObject: JSONObject?, error: io.branch.referral.BranchError?) {
            logger.info("onInitFinished(jsonObject = $jsonObject)")
            logger.info("onInitFinished(error = $error)")
            // A URI with the app's own scheme only opens the app and skips parsing the Branch
            // payload.
            data?.let {
                if (it.scheme == scheme) {
                    listener.onOpenApp()
                    sendOpenEvent("open")
                    return
                }
            }

            // A null jsonObject becomes the string "null", which Gson parses to null, so nothing
            // further happens.
            val res = let {
                GsonBuilder().create().fromJson(
                    jsonObject.toString(),
                    BranchObjectResponse::class.java
                )?.let(DataMappers::toBranchObject)
            }
            res?.let {
                logger.info("onBranchInitFinished: branchObject = $it")
                // The referring link is saved even when Branch reported an error, but the object
                // is acted on only when error is null. An invalid object that carries a
                // nonBranchLink triggers neither branch.
                it.referringLink?.takeIf { link -> link.isNotBlank() }?.let { refLink ->
                    provider.getNetwork().saveValue(refLink)
                }
                if (error == null) {
                    if (it.isValid) {
                        listener.showLoading()
                        handleBranchObject(it)
                    } else if (it.nonBranchLink == null) {
                        listener.onOpenApp()
                        sendOpenEvent("open")
                    }
                }
            }
        }
    }

    /**
     * isStoreMismatch returns true when handleBranchObject should stop before showing the
     * authorization dialog.
     */
    interface BranchListener {
        fun onAuthRequired()
        fun onOpenApp()
        fun navigate(deeplink: BranchDeeplink?)
        fun onError(errorType: BranchError?)
        fun isStoreMismatch(storeInfo: StoreInfo, branchCode: String): Boolean
        fun showLoading()
    }
}
