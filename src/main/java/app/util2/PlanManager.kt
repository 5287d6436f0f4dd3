/*
 * Records the app's plan and derives follow-up events from the change. applyPlan reads the
 * previous plan, stores the new one, sends Intercom events for the transition, and sets the
 * analytics account status. checkTrialDays and isTrial read the stored subscription to report the
 * remaining trial days or whether it is a trial.
 */
package app.util2

import app.account2.AnalyticsFeature
import app.action.CartRepository
import app.analytics4.Analytics
import app.analytics4.AnalyticsProperty
import app.analytics4.IntercomManager
import app.billing.plan2.PlanType
import app.plan.PlanPreferences
import app.signup.SignUpPurchaseReporter
import app.subscription.SubscriptionStatus
import app.velocity.TrackerStore
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.math.max
import org.joda.time.DateTime
import org.joda.time.Days

object PlanManager {

    val planStore = CartRepository(1)

    private val trialStore = TrackerStore()

    @JvmStatic
    fun applyPlan(plan: PlanType) {
        // Must be read before the write below; otherwise the transition checks would compare the
        // new plan with itself.
        val prev = planStore.getPlan()
        (planStore.delegate as PlanPreferences).preferences?.edit()?.putString("app_plan", plan.name)?.apply()

        // Only FREE after TRIAL, and PAID after FREE or TRIAL, send events; every other
        // transition, including a repeat of the same plan, sends none.
        when (plan) {
            PlanType.FREE -> when (prev) {
                PlanType.TRIAL -> {
                    IntercomManager.impl.logEvent4("android_trial_finished")
                    IntercomManager.log.i("trialFinished")
                }
                else -> {}
            }
            PlanType.PAID -> when (prev) {
                PlanType.FREE -> {
                    SignUpPurchaseReporter.trackPurchaseIfSignedUp()
                    IntercomManager.impl.logEvent4("android_user_upgrades")
                    IntercomManager.log.i("userUpgrades")
                }
                // Going from trial straight to paid counts as both an upgrade and a finished
                // trial, so both events are sent.
                PlanType.TRIAL -> {
                    SignUpPurchaseReporter.trackPurchaseIfSignedUp()
                    IntercomManager.impl.logEvent4("android_user_upgrades")
                    IntercomManager.log.i("userUpgrades")

                    IntercomManager.impl.logEvent4("android_trial_finished")
                    IntercomManager.log.i("trialFinished")
                }
                else -> {}
            }
            else -> {}
        }

        // An UNDEFINED plan leaves the account status property unchanged.
        if (plan != PlanType.UNDEFINED) {
            val isAuthorized = AnalyticsFeature.requireAuthState().token?.hasToken() == true

            val free = plan == PlanType.FREE
            val trial = plan == PlanType.TRIAL

            // An unauthorized user is reported as undefined whatever the plan. For an authorized
            // user, FREE gives free, TRIAL gives trial, and any other plan (PAID here) gives
            // premium.
            val status = when {
                !isAuthorized -> "undefined"
                free -> "free"
                trial -> "trial"
                else -> "premium"
            }
            Analytics.userProperties.setStringProperty(AnalyticsProperty.ACCOUNT_STATUS, status)
        }
    }

    /**
     * Counts whole calendar days from today to the expiration date by local date, so the time of
     * day is ignored, and clamps past dates to 0. For example, an expiry tomorrow gives 1 and
     * calls onTrialDays(1), while an expiry today or earlier gives 0 and calls onTrialEnded.
     */
    fun checkTrialDays(
        onTrialDays: (days: Int) -> Unit,
        onTrialEnded: (expirationDate: Date) -> Unit
    ) {
        with(trialStore.loadSubscription()) {
            val days = max(
                0,
                Days.daysBetween(
                    DateTime(System.currentTimeMillis()).toLocalDate(),
                    DateTime(expirationDate.time).toLocalDate()
                ).days
            )
            if (days == 0) {
                // Reloads the subscription from the store rather than reusing the one in scope.
                onTrialEnded(trialStore.loadSubscription().expirationDate)
            } else {
                onTrialDays(days)
            }
        }
    }

    fun isTrial(): Boolean {
        return SubscriptionStatus.TRIAL == trialStore.loadSubscription().status
    }
}
