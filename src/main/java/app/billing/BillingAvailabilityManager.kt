/*
 * Decides which BillingMode the app offers and caches it in availabilityState. Each
 * AccountSettingsUpdated event from EventBus (sticky, delivered on the main thread) launches
 * invalidateAvailability in the given scope. That runs resolveAvailability, which checks feature
 * toggles and sign-in, then gets flags from resolveParams: account settings on a paid plan, or
 * freshly fetched store info on a free plan. Callers read the cached mode through getAvailability,
 * which reports NONE until the first resolution finishes. resolveParams also keeps fetched store
 * info in storeInfoState, and isAllowedToRedirectToWeb prefers that over account settings.
 */
package app.billing

import app.action.CartRepository
import app.billing.BillingMode.DIRECTLY_WEB
import app.billing.BillingMode.IN_APPS_WITH_GOOGLE
import app.billing.BillingMode.IN_APPS_WITH_WEB
import app.billing.BillingMode.NONE
import app.billing.plan2.PlanType
import app.billing3.StoreInfo2
import app.contracts.AuthState
import features.FeatureFlagProvider as FeatureToggles
import app.contracts.Session
import accountsettings.AccountSettingsUpdated
import logging.Logger2
import app.payments.BillingManager
import com.android.billingclient.api.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storeinfo.StoreInfoRepository

class BillingAvailabilityManager(
    private val featureToggles: FeatureToggles,
    private val storeInfoSource: BillingManager,
    private val planSource: AuthState,
    private val accountSettingsSource: Session,
    private val billingSettings: CartRepository,
    private val storeInfoRepository: StoreInfoRepository,
    private val scope: CoroutineScope,
    eventBus: EventBus,
    private val logger: Logger2,
    private val billingClient: a_2
) {

  /**
   * Flags collected by resolveParams from one source; both branches pass all four positionally, so
   * argument order must match declaration order.
   */
  private data class ResolutionParams(
      val isGoogleAvailableForStore: Boolean = false,
      val isOnInternalBilling: Boolean = false,
      val isOnITunes: Boolean = false,
      val isBillingPageVisible: Boolean = false
  )

  /**
   * Null until the first invalidateAvailability completes; getAvailability turns that null into
   * NONE.
   */
  internal val availabilityState: MutableStateFlow<BillingMode?>

  /**
   * Set only on the free-plan path; null tells isAllowedToRedirectToWeb to fall back to account
   * settings.
   */
  internal val storeInfoState: MutableStateFlow<StoreInfo2?>

  init {
    this.availabilityState = MutableStateFlow<BillingMode?>(null)
    this.storeInfoState = MutableStateFlow<StoreInfo2?>(null)
    /**
     * Registering for a sticky event means an AccountSettingsUpdated already posted is delivered
     * on registration, starting the first resolution.
     */
    eventBus.register(this)
  }

  private suspend fun resolveParams(): ResolutionParams {
    // The plan lookup runs on the IO dispatcher, off the caller's thread.
    val isFreePlan = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
      billingSettings.getPlan() === PlanType.FREE
    }
    log("isFreePlan = $isFreePlan")
    val resolutionParams = if (!isFreePlan) {
      val accountSettings = accountSettingsSource.getStore()
      // Clearing store info on the paid path makes isAllowedToRedirectToWeb read account settings
      // instead of a stale free-plan value.
      storeInfoState.value = null
      val isPageAvailable = accountSettings.controlPanelPages
          .contains(app.account.settings2.AccountSettings.ControlPanelSection.BILLING)
      val isITunes = accountSettings.paymentMethod == "ITUNES"
      // The billing page counts as visible only when BILLING is among the control panel pages and
      // billingPageAvailable is also true.
      ResolutionParams(
          accountSettings.googlePlaySubscriptionsAvailable,
          accountSettings.internalBilling,
          isITunes,
          isPageAvailable && accountSettings.billingPageAvailable)
    } else {
      val storeInfo = storeInfoRepository.fetchStoreInfo()
      storeInfoState.value = storeInfo
      // A free plan is always treated as not on iTunes and with the billing page visible.
      ResolutionParams(
          storeInfo.googleSubscriptionsAvailable,
          storeInfo.internalBilling, false, true)
    }
    log("resolutionParams = $resolutionParams")
    return resolutionParams
  }

  fun getAvailability(): BillingMode = availabilityState.value ?: NONE

  /**
   * Example: billing allowed, signed in, page visible, in-app billing on, Google unavailable,
   * internal billing on and not iTunes gives IN_APPS_WITH_WEB; the same on iTunes gives
   * DIRECTLY_WEB.
   */
  private suspend fun resolveAvailability(): BillingMode {
    val isBillingAllowed = this.featureToggles.isBillingAllowed()
    val isStoreOwner = this.planSource.isSignedIn()
    log("isBillingAllowed = $isBillingAllowed, isStoreOwner = $isStoreOwner")
    if (isBillingAllowed && isStoreOwner) {
      val resolutionParams = resolveParams()
      if (!resolutionParams.isBillingPageVisible) {
        return NONE
      }
      val pmSetting = this.featureToggles.isInAppBillingEnabled()

      if (!pmSetting) {
        // With in-app billing off, only stores outside internal billing get a web redirect.
        return if (!resolutionParams.isOnInternalBilling) DIRECTLY_WEB else NONE
      }

      val isGoogleBillingAllowed = this.featureToggles.isGoogleBillingAllowed()
      log("isGoogleBillingAllowed = $isGoogleBillingAllowed")
      // All three must hold; isBillingAvailable is queried only when the toggle and the store flag
      // are both true.
      if (isGoogleBillingAllowed && resolutionParams.isGoogleAvailableForStore && this.storeInfoSource.isBillingAvailable()) {
        return IN_APPS_WITH_GOOGLE
      }

      if (resolutionParams.isOnInternalBilling) {
        return if (resolutionParams.isOnITunes) DIRECTLY_WEB else IN_APPS_WITH_WEB
      } else if (!resolutionParams.isOnInternalBilling) {
        return DIRECTLY_WEB
      } else {
        return NONE
      }
    } else {
      return NONE
    }
  }

  /**
   * If any lookup throws, the exception propagates before the assignment and availabilityState
   * keeps its previous value.
   */
  internal suspend fun invalidateAvailability() {
    val mode = resolveAvailability()
    log("invalidateAvailability: resolved $mode")
    availabilityState.value = mode
  }

  /**
   * Store info, when present, decides alone; otherwise account settings give true only for
   * internal billing with a payment method other than GOOGLE, and EMPTY settings give false.
   */
  fun isAllowedToRedirectToWeb(): Boolean {
    var flag: Boolean = false
    var internalBilling = storeInfoState.value
    var paymentMethod2 = accountSettingsSource.getStore()
    if (internalBilling == null) {
      if (paymentMethod2 != app.account.settings2.AccountSettings.EMPTY) {
        var paymentMethod = paymentMethod2.paymentMethod
        val isInternal = paymentMethod2.internalBilling
        log("isAllowedToRedirectToWeb. resolve from AccountSettings: method = " + paymentMethod + ", isInternal = " + isInternal)
        if ((paymentMethod != "GOOGLE") && (isInternal == true)) {
          flag = true
        }
      } else {
        log("isAllowedToRedirectToWeb. resolve from AccountSettings, but it is empty!")
      }
    } else {
      flag = internalBilling.internalBilling
      log("isAllowedToRedirectToWeb. resolve from StoreInfo: isInternal = $flag")
    }
    return flag
  }

  /**
   * Every message goes to both the logger and billingClient.
   */
  private fun log(str: String) {
    logger.i(str)
    this.billingClient.a(str, null)
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  internal fun onProfileUpdated(event: AccountSettingsUpdated) {
    log("profile updated, invalidation triggered")
    this.scope.launch {
      // Clearing store info first keeps isAllowedToRedirectToWeb from using a stale value while
      // resolution runs.
      storeInfoState.value = null
      invalidateAvailability()
    }
  }
}
