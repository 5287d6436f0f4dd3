package app.billing.plan

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettings.BillingPeriod
import app.account.settings2.AccountSettings.PricingPlanType
import app.account.settings2.Currency
import app.account2.ResourceStrings
import app.base.BaseViewModel
import app.billing.BillingAvailabilityManager
import app.billing.IxviVoManager
import app.billing.analytics.BillingAnalytics
import app.billing2.Plan
import app.billing3.BillingResultCode
import app.billing3.SubscriptionInfo.SubscriptionPeriod
import app.contracts.Session
import app.coupons.handlers.ApplicationStatusRepository
import app.di4.SyncState
import app.language.convert.AppUtils
import app.navigation4.NavigationHelper
import app.orderformat.AppFormatters
import app.payments.BillingManager
import app.payments.BillingManager.LaunchResult
import app.payments.BillingManager.PurchaseStatus
import app.payments.toAnalyticsName
import app.resources.StringIds
import app.subscription.SubscriptionStatus
import com.ecwid.android.utils.NonFatalExceptionsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.ecwid.android.utm.UtmSource as CacheOwner
import plans.PlanCatalog
import storeinfo.StoreInfoRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import app.ixvivo.IxviVoStorage.ReminderState

/**
 * Drives the subscription screen. It turns billing status events and launch results into error
 * dialogs and analytics, builds the AccountPlanInfo shown in state, and starts purchase flows for
 * plans listed in PlanCatalog.
 */
class SubscriptionViewModel internal constructor(
    internal val configRepository: StoreInfoRepository,
    internal val billingRepository: BillingManager,
    internal val purchaseChecker: BillingAvailabilityManager,
    private val subscriptionRepository: IxviVoManager,
    internal val profileRepository: Session,
    internal val errorManager: NonFatalExceptionsManager,
    internal val licenseRepository: ApplicationStatusRepository,
    internal val analytics: BillingAnalytics,
    @JvmField internal val planRepository: PlanInfoHolder,
    internal val planMapper: PlanMappings,
    internal val screenName: String,
    internal val initialPlan: PricingPlanType?
) : BaseViewModel<InAppsState, BillingDestination>() {

    private var restoreJob: Job? = null

    init {
        // The collector runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            billingRepository.statusEvents.collect { result ->
                when (result) {
                    PurchaseStatus.PurchaseResult.PurchaseSucceeded -> updateState(LoadingWithHintReducer)
                    // Runs in its own coroutine so the collector can take the next status without
                    // waiting for the plan refresh. Forcing the refresh skips the cached
                    // store-info placeholder.
                    PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded -> viewModelScope.launch { refreshPlanState(null, true) }
                    else -> {
                        val error = when (result) {
                            // These statuses are handled by the outer when or deliberately produce
                            // no dialog. They are listed so this when stays exhaustive. A
                            // cancelled purchase therefore shows nothing and tracks nothing, but
                            // still clears state below.
                            PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded,
                            PurchaseStatus.PurchaseResult.PurchaseCancelled,
                            PurchaseStatus.PurchaseResult.PurchaseSucceeded -> null

                            is PurchaseStatus.AcknowledgeStatus.AcknowledgeFailed -> when (result.acknowledgementResult) {
                                // An acknowledge failure that still carries SUCCESS is treated as
                                // no error.
                                BillingResultCode.SUCCESS -> null
                                BillingResultCode.UNAVAILABLE_ON_CHANNEL -> ShowSubscriptionError(
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_GoogleAccountNotAvailable_Title
                                    ),
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_GoogleAccountNotAvailable_Description
                                    ),
                                    ResolutionAction.GO_TO_WEB
                                )

                                BillingResultCode.UNABLE_TO_SUBSCRIBE -> ShowSubscriptionError(
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_SubscribedWithAnotherMethod_Title
                                    ),
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_SubscribedWithAnotherMethod_Description
                                    ),
                                    ResolutionAction.GO_TO_WEB
                                )

                                BillingResultCode.METHOD_IS_NOT_SUPPORTED,
                                BillingResultCode.REQUIRED_PARAM_IS_MISSED -> ShowSubscriptionError(
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_NetworkFailureOrUnknownError_Title
                                    ),
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_NetworkFailureOrUnknownError_Description
                                    ),
                                    ResolutionAction.OPEN_SUPPORT
                                )

                                // All of these codes share the invalid-subscription dialog and
                                // point the user to support.
                                BillingResultCode.WRONG_PURCHASE_STATUS,
                                BillingResultCode.INVALID_GOOGLE_PURCHASE,
                                BillingResultCode.PURCHASE_TOKEN_WAS_USED,
                                BillingResultCode.INVALID_GOOGLE_PRODUCT,
                                BillingResultCode.SUBSCRIPTION_EXPIRED,
                                BillingResultCode.UNKNOWN -> ShowSubscriptionError(
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_InvalidSubscription_Title
                                    ),
                                    ResourceStrings.getStringRes(
                                        StringIds.Dialog_Billing_InvalidSubscription_Description
                                    ),
                                    ResolutionAction.OPEN_SUPPORT
                                )
                            }

                            // These statuses mean the purchase could not be confirmed, so they
                            // share the upgrade-error dialog.
                            PurchaseStatus.AcknowledgeStatus.AcknowledgeSkipped,
                            PurchaseStatus.PurchaseResult.NoNewPurchases,
                            is PurchaseStatus.PurchaseResult.PurchaseError -> ShowSubscriptionError(
                                ResourceStrings.getStringRes(StringIds.Dialog_Billing_SuccessfulUpgradeError_Title),
                                ResourceStrings.getStringRes(
                                    StringIds.Dialog_Billing_SuccessfulUpgradeError_Description
                                ),
                                ResolutionAction.OPEN_SUPPORT
                            )
                        }

                        error?.let {
                            // Launched separately so emitting the dialog command does not hold up
                            // analytics or the state reset.
                            viewModelScope.launch { emitCommand(error) }

                            val props = mutableListOf<Pair<String, String>>().apply {
                                add("value" to result.toAnalyticsName())
                                add("forwarded_to_web" to "false")
                                when {
                                    // The result code is only added for acknowledge failures, and
                                    // the response code only for purchase errors. Other statuses
                                    // send only value and forwarded_to_web.
                                    result is PurchaseStatus.AcknowledgeStatus.AcknowledgeFailed ->
                                        add("result" to result.acknowledgementResult.toString())

                                    result !is PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded
                                            && result !is PurchaseStatus.AcknowledgeStatus.AcknowledgeSkipped
                                            && result !is PurchaseStatus.PurchaseResult.NoNewPurchases
                                            && result is PurchaseStatus.PurchaseResult.PurchaseSucceeded
                                    -> Unit

                                    result is PurchaseStatus.PurchaseResult.PurchaseError ->
                                        add("billing_response_code" to result.billingResponseCode.toString())

                                    result !is PurchaseStatus.AcknowledgeStatus.AcknowledgeSucceeded
                                            && result !is PurchaseStatus.AcknowledgeStatus.AcknowledgeSkipped
                                            && result !is PurchaseStatus.PurchaseResult.NoNewPurchases
                                            && result !is PurchaseStatus.PurchaseResult.PurchaseSucceeded
                                            && result is PurchaseStatus.PurchaseResult.PurchaseCancelled
                                    -> Unit
                                }
                            }
                            analytics.track("billing_error", screenName, props.toTypedArray())
                        }

                        // Runs for every status except the two success cases, whether or not a
                        // dialog was emitted.
                        updateState(ClearStateReducer)
                    }
                }
            }
        }
    }

    override fun createInitialState() = InAppsState()

    suspend fun restorePurchases(): List<Plan> {
        val storeInfo = profileRepository.getStore()
        // The payment method is matched against the exact string "GOOGLE" and is passed to
        // getSubscriptionPlans.
        val isPlanBoughtWithGooglePlay = storeInfo.paymentMethod == "GOOGLE"
        val plans = billingRepository.getSubscriptionPlans(isPlanBoughtWithGooglePlay)

        // If billing returns any plans, they win and the web fallback is skipped.
        if (plans.isNotEmpty()) {
            return plans
        }

        val allowedToRedirect = purchaseChecker.isAllowedToRedirectToWeb()
        // If web redirect is not allowed, a dialog from planState is shown and the empty list is
        // returned.
        if (!allowedToRedirect) {
            val dialog = planRepository.planState.createSession(null, null)
            NavigationHelper.getInstance().showDialog(dialog)
            return plans
        }

        // Last resort: plans come from a fresh store-info fetch.
        return configRepository.fetchStoreInfo().plans
    }

    suspend fun refreshPlanState(focusedPlan: PricingPlanType?, forceState: Boolean) {
        val storeInfo = profileRepository.getStore()
        val storeState = purchaseChecker.storeInfoState.value

        // This is only logged. Execution continues and ends in the placeholder branch below,
        // because the store is empty.
        if (storeInfo == AccountSettings.EMPTY && forceState) {
            AppUtils.logNonFatalException(
                errorManager,
                "State invalidation is required to force profile but profile is empty!"
            )
        }

        // Placeholder info is used when the profile is empty, or when a cached store-info state
        // exists and no refresh is forced. Its title is the cached current plan's name, or "" if
        // there is none. Its plan is always FREE.
        val planState = if (storeInfo == AccountSettings.EMPTY || (!forceState && storeState != null)) {
            AccountPlanInfo(
                accountPlanName = storeState?.plans?.firstOrNull { it.isCurrent }?.name ?: "",
                chargeDate = null,
                chargeAmountFormatted = null,
                accountPlan = PricingPlanType.FREE,
                gracePeriod = SyncState.Idle,
                chargePeriod = BillingPeriod.UNDEFINED,
                trialState = TrialState.NotInTrial,
                isBillingWhiteList = false
            )
        } else {
            val applicationStatus = licenseRepository.fetchStatus()
            // valueOf throws for unknown codes. runCatching turns that into a null currency, which
            // takes the non-RUB path.
            val currencyCode = runCatching { Currency.valueOf(storeInfo.nextRecurringChargeCurrency) }
            val accountPlan = storeInfo.pricingPlanType
            val formattedAmount = when {
                accountPlan != PricingPlanType.FREE -> {
                    // RUB amounts are formatted here from the raw amount. Every other currency
                    // uses the preformatted string from the store info.
                    if (currencyCode.getOrNull() == Currency.RUB) {
                        AppFormatters.euroFormatter.format(
                            storeInfo.nextRecurringChargeAmount,
                            Currency.RUB
                        )
                    } else {
                        storeInfo.nextRecurringChargeAmountFormatted
                    }
                }

                else -> null
            }

            AccountPlanInfo(
                accountPlanName = storeInfo.pricingPlanName,
                chargeDate = storeInfo.nextRecurringChargeDate,
                chargeAmountFormatted = formattedAmount,
                accountPlan = accountPlan,
                gracePeriod = when {
                    // A downgrade date is shown only while in the grace period and when a date is
                    // present.
                    storeInfo.inGracePeriod && storeInfo.willDowngradeAt != null -> {
                        SyncState.Synced(storeInfo.willDowngradeAt)
                    }

                    else -> SyncState.Idle
                },
                chargePeriod = when (accountPlan) {
                    // FREE and OTHER have no billing period of their own.
                    PricingPlanType.FREE,
                    PricingPlanType.OTHER -> BillingPeriod.UNDEFINED

                    else -> storeInfo.pricingPlanPeriod
                },
                trialState = when {
                    // Trial is only reported for FREE and OTHER plans. A paid plan is always
                    // NotInTrial, even if the application status says TRIAL.
                    accountPlan == PricingPlanType.FREE || accountPlan == PricingPlanType.OTHER ->
                        if (applicationStatus.status == SubscriptionStatus.TRIAL) {
                            TrialState.Trial(applicationStatus.expirationDate)
                        } else {
                            TrialState.NotInTrial
                        }

                    else -> TrialState.NotInTrial
                },
                isBillingWhiteList = when {
                    // A store with the empty store id, or without a plan name, can never be
                    // offered a trial.
                    storeInfo.storeId == AccountSettings.EMPTY.storeId ||
                            storeInfo.pricingPlanName.isBlank() -> false

                    else ->
                        storeInfo.hasWhiteListedPlan || storeInfo.hasWhiteListedStore
                }
            )
        }

        updateState { state -> state.copy(accountPlanInfo = planState) }

        // The focused plan is used if given, otherwise the current plan. Either must be in
        // PlanCatalog. If not, BUSINESS is used. For example, focusedPlan = null with a current
        // plan outside the catalog opens BUSINESS.
        val targetPlan = (focusedPlan ?: planState.accountPlan)
            ?.takeIf { PlanCatalog.plans.contains(it) }
            ?: PricingPlanType.values()
                .firstOrNull { it == PricingPlanType.BUSINESS }

        targetPlan?.let {
            // The page command is emitted from its own coroutine after delay(1L), so this function
            // returns without waiting for it.
            viewModelScope.launch {
                delay(1L)
                emitCommand(OpenAccountPlanPage(it))
            }
        }
    }

    fun trackUpgradeClick(selectedPlanType: PricingPlanType, isPlanPurchasedWithGoogle: Boolean) {
        // Nothing is tracked before plan info has been loaded into state.
        val props = getState().accountPlanInfo ?: return
        val currentPlan = props.accountPlan ?: return
        // Only taps on a higher tier than the current plan are tracked.
        if (PlanCatalog.isHigherTier(selectedPlanType, currentPlan)) {
            analytics.track(
                "upgrade_button_tapped",
                screenName,
                buildList {
                    addAll(BillingAnalytics.buildPlanProperties(props, selectedPlanType, null))
                    add("is_google_available" to isPlanPurchasedWithGoogle.toString())
                }.toTypedArray()
            )
        }
    }

    fun showBillingError(status: LaunchResult) {
        val error = when (status) {
            // A successful launch shows no dialog, but trackBillingError below is still called for
            // every status.
            LaunchResult.LaunchSucceeded -> null
            is LaunchResult.OtherStoreAssigned -> ShowSubscriptionError(
                ResourceStrings.getStringRes(StringIds.Dialog_Billing_GoogleAccountInUse_Title),
                ResourceStrings.formatWithPairs(StringIds.Dialog_Billing_GoogleAccountInUse_Description, "storeID" to status.otherStoreId),
                ResolutionAction.GO_TO_WEB
            )
            LaunchResult.AlreadyOwned -> ShowSubscriptionError(
                ResourceStrings.getStringRes(StringIds.Dialog_Billing_AlreadySubscribed_Title),
                ResourceStrings.getStringRes(StringIds.Dialog_Billing_AlreadySubscribed_Description),
                ResolutionAction.OPEN_SUPPORT
            )
            LaunchResult.BillingNotReady,
            is LaunchResult.AccountPlanNotFound,
            is LaunchResult.LaunchError,
            is LaunchResult.ProductNotFound,
            is LaunchResult.OfferNotFound -> ShowSubscriptionError(
                ResourceStrings.getStringRes(StringIds.Dialog_Billing_UpgradeFlowFaiure_Title),
                ResourceStrings.getStringRes(StringIds.Dialog_Billing_UpgradeFlowFaiure_Description),
                ResolutionAction.OPEN_SUPPORT
            )
        }

        error?.let {
            viewModelScope.launch { emitCommand(error) }
        }

        analytics.trackBillingError(status, screenName, false)
    }

    /** Starts an in-app billing flow for the given [plan]. */
    fun startSubscription(
        activity: FragmentActivity,
        plan: PricingPlanType,
        offerCache: CacheOwner,
        isYearlyPlan: Boolean
    ) {
        when {
            // A plan outside PlanCatalog is only logged. No billing flow is started and no
            // analytics are sent.
            !PlanCatalog.plans.contains(plan) -> {
                val message = "In-apps are forced to perform actions with illegal plan. " +
                        "Please check the billing flow and fix it. Received plan: $plan"
                AppUtils.logNonFatalException(errorManager, message)
            }

            else -> {
                val billingPeriod = when {
                    isYearlyPlan -> SubscriptionPeriod.YEAR
                    else -> SubscriptionPeriod.MONTH
                }

                // The flow is launched before the analytics check, so a missing accountPlanInfo
                // skips only the tracking and not the purchase.
                viewModelScope.launch { PlanPurchaseLambda(this@SubscriptionViewModel, activity, plan, billingPeriod, offerCache)() }

                val props = getState().accountPlanInfo ?: return
                analytics.track(
                    "subscribe_button_tapped",
                    screenName,
                    BillingAnalytics.buildPlanProperties(
                        props,
                        plan,
                        if (isYearlyPlan) BillingPeriod.ANNUAL else BillingPeriod.MONTHLY
                    )
                )
            }
        }
    }


    /** The yearly-period flag the screen shares with its period picker, read when a plan is bought. */
    private var isYearlySelected = false

    fun onShownFlagChanged(shown: Boolean?) {
        isYearlySelected = shown == true
    }

    /** Loads the plans and the current plan state for the page. */
    fun onPreparePage() {
        viewModelScope.launch { PlansLoader(this@SubscriptionViewModel).load(this) }
    }

    /** Back from an opened billing flow: reload the profile and show the plan it now has. */
    fun onBecomeVisible() {
        if (getState().isBillingOpened) {
            updateState(FullLoadingReducer)
            viewModelScope.launch { purchaseSync(this@SubscriptionViewModel) }
        }
    }

    fun onPlanButtonClick(activity: FragmentActivity, plan: PricingPlanType, utmSource: CacheOwner) {
        updateState(BillingOpenedReducer)
        startSubscription(activity, plan, utmSource, isYearlySelected)
    }

    fun onPlanSelected(plan: PricingPlanType) {
        viewModelScope.launch { PlanSelectionLambda(this@SubscriptionViewModel, plan)() }
    }

    /** Leaving the plans screen: a billing reminder shown so far counts as seen and hides. */
    fun onScreenClosed() {
        with(subscriptionRepository.settings) {
            if (reminderState == ReminderState.VISIBLE) reminderState = ReminderState.HIDDEN_BEEN_VISIBLE
        }
    }

    /** While the screen lives, a newly resolved billing mode reloads the page. */
    suspend fun observeState() {
        purchaseChecker.availabilityState.drop(1).filterNotNull().distinctUntilChanged().collect { onPreparePage() }
    }

    fun trackPlansOpened() {
        analytics.track("billing_plans_opened", screenName, emptyArray())
    }


    override fun onCleared() {
        restoreJob?.cancel()
        restoreJob = null
        super.onCleared()
    }
}
