/*
 * Turns screen and profile events into store actions. A received profile becomes ProfileLoaded,
 * view creation stores the sources and logs the screen opening, a card tap posts the feature's
 * article link, dismissal picks an UpgradeAction by billing availability, and pausing requests
 * ResetAction. Actions meant for the reducer and navigator go through dispatcher.onAction, while
 * the article URL goes through postWithExpiry. The handler reads state (sources and availableOn)
 * but never changes it itself; UpsaleReducer and UpsaleEffectHandler act on what it dispatches.
 */
package app.elledex

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore.CompositeDispatcher
import app.billing.BillingAvailabilityManager
import com.ecwid.android.utm.UtmSource as CacheOwner
import app.ixvevio.LocaleConstants
import com.ecwid.android.analytics.AnalyticsSource
import app.analytics4.Analytics
import app.elledex.ProfileAction.ProfileLoaded
import app.elledex.ProfileUpdateEvent.ReceivedUpdatedProfile
import app.elledex.UpgradeAction.InAppPurchase
import app.elledex.UpgradeAction.WebBilling
import app.elledex.UpsaleAction.OpenFeatureArticle
import app.elledex.UpsaleEvent.FeatureCardClick
import app.elledex.UpsaleEvent.ViewCreated
import app.elledex.UpsaleEvent.ViewDismissed
import app.elledex.UpsaleEvent.ViewPaused
import com.ecwid.android.utils.NonFatalExceptionsManager

/**
 * billingProvider is queried on each dismissal, so availability is read at that moment rather than
 * when the store was built.
 */
internal class UpsaleActionHandler(private val billingProvider: BillingAvailabilityManager) : AsyncEffectHandler<ProfileEvent, UpsaleState, UpsaleAction>() {

    private val exceptionsManager = NonFatalExceptionsManager
    /**
     * A screen logger is created per handler instance and used only for the screen-opened event.
     */
    private val analytics = Analytics.createScreenLogger()

    override fun runEffect(
            event: ProfileEvent,
            state: UpsaleState,
            dispatcher: CompositeDispatcher<ProfileEvent, UpsaleAction>
    ) {
        // Other ProfileEvent kinds, including the UpgradeAction values this handler itself
        // dispatches, fall through to the empty else branch.
        when (event) {
            is ProfileUpdateEvent -> {
                when (event) {
                    is ReceivedUpdatedProfile -> {
                        // The profile is dispatched again as ProfileLoaded so that UpsaleReducer
                        // copies its plan type and channel id into state.
                        dispatcher.onAction(ProfileLoaded(event.profile))
                    }
                }
            }
            is UpsaleEvent -> {
                when (event) {
                    is ViewCreated -> {
                        // SetSources fills utmSource, which starts as null in UpsaleStore's
                        // initial state; ViewDismissed reads it later.
                        dispatcher.onAction(ProfileAction.SetSources(event.analyticsSource, event.utmSource))

                        analytics.logEvent(
                                "upsell_screen_opened",
                                "source" to event.analyticsSource
                        )
                    }
                    is FeatureCardClick -> {
                        // A feature with no links entry becomes an empty collection through
                        // orEmpty, and a null match or null link means nothing is posted, so a tap
                        // on such a card has no effect.
                        LocaleConstants.findLinkForLocale(FeatureUpsaleLinks.linksByFeature[event.feature]
                                .orEmpty())
                                ?.link
                                ?.let { dispatcher.postWithExpiry(OpenFeatureArticle(articleUrl = it)) }
                    }

                    ViewDismissed -> {
                        // Falls back to CacheOwner.APP when the view is dismissed before
                        // SetSources ran or SetSources carried a null value.
                        val utmSource = state.utmSource ?: CacheOwner.APP
                        val billingMode = billingProvider.getAvailability()
                        // The in-app check comes first, so InAppPurchase wins when both flags are
                        // true; for example, isInAppBilling=false and isAnyBilling=true give
                        // WebBilling with state.availableOn as the target.
                        val action = when {
                            billingMode.isInAppBilling -> {
                                InAppPurchase(
                                        analyticsSource = AnalyticsSource(state.analyticsSource),
                                        utmSource = utmSource,
                                        targetAccountPlan = state.availableOn
                                )
                            }
                            billingMode.isAnyBilling -> WebBilling(utmSource, targetPlan = state.availableOn)
                            else -> {
                                // When no billing is available, a non-fatal report takes the place
                                // of the upgrade, and the return leaves runEffect without
                                // dispatching anything.
                                exceptionsManager.reportNonFatal(IllegalStateException("Merchant tried to upgrade while billing is not available."))
                                return
                            }
                        }
                        dispatcher.onAction(action)
                    }
                    ViewPaused -> {
                        // UpsaleEffectHandler answers ResetAction by navigating back.
                        dispatcher.onAction(UpgradeAction.ResetAction)
                    }
                }
            }
            else -> {}
        }
    }

    // Effect errors are ignored on this screen.
    override fun onEffectError(
            throwable: Throwable,
            action: ProfileEvent,
            state: UpsaleState,
            sink: ActionMessageSink<ProfileEvent, UpsaleAction>
    ) {
    }
}
