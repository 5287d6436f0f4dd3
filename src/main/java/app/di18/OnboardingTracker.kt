/*
 * Implements the AuthView callbacks by turning onboarding and sign-in events into analytics
 * events, welcome-screen click logs and plain text log lines; despite the show/hide names, it
 * drives no UI. Login and sign-up methods map to fixed label strings. Onboarding answers map to
 * string resources, which resolveContentName turns into their displayed text. GOOGLE and APPLE
 * logins, and every sign-up method selection, also bump a multi-account counter tied to the
 * welcome-screen logger. A null answer, or one outside a method's expected set, produces no event.
 */
package app.di18

import androidx.annotation.StringRes
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2
import app.analytics4.EventProperty
import app.analytics4.ValueProvider
import app.account2.ResourceStrings
import app.multiaccount.TrackingCounter
import app.onboarding4.OnboardingAnswer
import com.android.billingclient.api.a_2
import com.myeshop.android.R
import logging.Logger2
import app.auth4.AuthView
import app.auth4.AuthView.AuthMethod
import app.auth4.AuthView.SignInMethod

class OnboardingTracker : AuthView {

    /**
     * Screen-scoped logger for the WELCOME screen, shared by the sales-experience and
     * sign-up-click events and by the multi-account counter.
     */
    private val welcomeScreen: Analytics.ScreenEventLogger = Analytics.ScreenEventLogger(
        AnalyticsScreen2.WELCOME
    )
    private val analytics: Analytics = Analytics
    /**
     * Receives the text messages built in logLoginCancelled, logLoginFailure, logSignUpFailure and
     * trackOwnWebsiteSelected.
     */
    private val logger: a_2 = a_2("OnboardingAnalytics")
    /**
     * Records clicks keyed by string resource ids under the Welcome context.
     */
    private val welcomeLogger: Logger2 = Logger2("Welcome")
    /**
     * Built on welcomeScreen; track(MULTI_ACCOUNT_ADD) runs on every sign-up selection and on
     * logins not in multiAccountSkipTypes.
     */
    private val multiAccount: TrackingCounter = TrackingCounter(welcomeScreen)
    /**
     * Login methods that skip the counter: QR and EMAIL logins are not counted, while GOOGLE and
     * APPLE logins are.
     */
    private val multiAccountSkipTypes: Set<AuthMethod> = setOf(
        AuthMethod.QR,
        AuthMethod.EMAIL
    )

    /**
     * Maps each AuthMethod to the label sent as the login type: QR becomes code, EMAIL becomes
     * oauth, and GOOGLE and APPLE keep their names. The when has no else branch, so a new enum
     * constant won't compile until it is mapped here.
     */
    private fun toLoginMethod(authMethod: AuthMethod): ValueProvider.ValueHolder {
        return ValueProvider.ValueHolder(
                when (authMethod) {
                    AuthMethod.QR -> {
                        "code"
                    }
                    AuthMethod.EMAIL -> {
                        "oauth"
                    }
                    AuthMethod.GOOGLE -> {
                        "Google"
                    }
                    AuthMethod.APPLE -> {
                        "Apple"
                    }
                }
        )

    }

    /**
     * Maps each SignInMethod to its sign-up label; unlike login, EMAIL is reported as email rather
     * than oauth.
     */
    private fun toSignupMethod(signInMethod: SignInMethod): ValueProvider.ValueHolder {
        return ValueProvider.ValueHolder(
                when (signInMethod) {
                    SignInMethod.GOOGLE -> {
                        "Google"
                    }
                    SignInMethod.APPLE -> {
                        "Apple"
                    }
                    SignInMethod.EMAIL -> {
                        "email"
                    }
                }
        )

    }

    /**
     * Logs LOGIN with the method label through a fresh screen logger. For example, GOOGLE logs
     * type Google plus one MULTI_ACCOUNT_ADD count, while QR logs type code with no count.
     */
    override fun trackLoginSuccess(method : AuthMethod) {
        analytics.createScreenLogger().logEventProperties(
            AnalyticsEvent.LOGIN,
            EventProperty.TYPE to toLoginMethod(method)
        )
        if (!multiAccountSkipTypes.contains(method)) {
            multiAccount.track(AnalyticsEvent.MULTI_ACCOUNT_ADD)
        }
    }

    /**
     * Resolves the chosen answer to its displayed option text and logs it on the welcome screen; a
     * null answer returns before any lookup.
     */
    override fun trackSalesExperienceSelected(answer: OnboardingAnswer?) {
        if (answer === null) {
            return
        }
        // Six answers map to option strings 1 to 6; any other answer maps to 0, which
        // resolveContentName treats as no resource.
        val contentName = resolveContentName(when (answer) {
            OnboardingAnswer.STARTING -> {
                R.string.Onboarding_BusinessStory_Option1
            }
            OnboardingAnswer.SELL_OFFLINE -> {
                R.string.Onboarding_BusinessStory_Option2
            }
            OnboardingAnswer.SELL_ONLINE -> {
                R.string.Onboarding_BusinessStory_Option3
            }
            OnboardingAnswer.SHOP_FOR_SOMEONE -> {
                R.string.Onboarding_BusinessStory_Option4
            }
            OnboardingAnswer.HAVE_A_LOOK -> {
                R.string.Onboarding_BusinessStory_Option5
            }
            OnboardingAnswer.CHANGE_PLATFORM -> {
                R.string.Onboarding_BusinessStory_Option6
            }
            else -> {
                0
            }
        })
        // Null when the answer was unmatched or the string lookup gave null, and then nothing is
        // logged.
        if (contentName != null) {
            welcomeScreen.logEventProperties(
                AnalyticsEvent.ONBOARDING_SALES_EXPERIENCE_SELECTED,
                EventProperty.CONTENT_NAME to contentName
            )
        }
    }

    /**
     * The label enters the message through the ValueHolder's string form, not as a raw string.
     */
    override fun logLoginCancelled(method: AuthMethod) {
        a_2.c(logger, "login cancelled. type=" + toLoginMethod(method))
    }

    /**
     * A null errorMessage is concatenated as the text null.
     */
    override fun logLoginFailure(method: AuthMethod, errorMessage: String?) {
        a_2.c(logger, "login failed. type=" + toLoginMethod(method) + ", reason=" + errorMessage)
    }

    /**
     * Logs SIGN_UP with the method label and increments the multi-account counter for every
     * method, with no skip set as in login.
     */
    override fun onSignInMethodSelected(method: SignInMethod) {
        analytics.createScreenLogger().logEventProperties(
            AnalyticsEvent.SIGN_UP,
            EventProperty.REGISTRATION_SIGN_UP_METHOD to toSignupMethod(method)
        )
        multiAccount.track(AnalyticsEvent.MULTI_ACCOUNT_ADD)
    }

    override fun logSignUpFailure(signInMethod: SignInMethod, error: String?) {
        a_2.c(logger, "signup failed. method=" + toSignupMethod(signInMethod) + ", reason=" + error)
    }

    /**
     * Follows the same pattern as the sales-experience tracker, but logs through Analytics
     * directly with a null first argument rather than the welcome-screen logger.
     */
    override fun trackBusinessAreaSelected(answer: OnboardingAnswer?) {
        if (answer === null) {
            return
        }
        // Nine answers have option strings; any other answer maps to 0 and so logs nothing.
        val businessAreaOption = resolveContentName(when (answer) {
            OnboardingAnswer.ACCESSORIES -> {
                R.string.Onboarding_BusinessArea_Option1
            }
            OnboardingAnswer.HEALTH -> {
                R.string.Onboarding_BusinessArea_Option3
            }
            OnboardingAnswer.FOOD -> {
                R.string.Onboarding_BusinessArea_Option4
            }
            OnboardingAnswer.SERVICES -> {
                R.string.Onboarding_BusinessArea_Option6
            }
            OnboardingAnswer.D_GOODS -> {
                R.string.Onboarding_BusinessArea_Option7
            }
            OnboardingAnswer.TOYS -> {
                R.string.Onboarding_BusinessArea_Option12
            }
            OnboardingAnswer.ELECTRONICS -> {
                R.string.Onboarding_BusinessArea_Option10
            }
            OnboardingAnswer.SPORTS -> {
                R.string.Onboarding_BusinessArea_Option11
            }
            OnboardingAnswer.OTHER -> {
                R.string.Onboarding_BusinessArea_Option9
            }
            else -> {
                0
            }
        })
        if (businessAreaOption != null) {
            Analytics.logEventProperties(null, AnalyticsEvent.ONBOARDING_BUSINESS_AREA_SELECTED,
                    EventProperty.CONTENT_NAME to businessAreaOption)
        }
    }

    /**
     * Only YES and NO produce output, and it goes to the text logger as website_option_select
     * rather than as an analytics event.
     */
    override fun trackOwnWebsiteSelected(answer: OnboardingAnswer?) {
        if (answer == null) {
            return
        }
        val businessAreaOption = resolveContentName(when (answer) {
            OnboardingAnswer.YES -> {
                R.string.Onboarding_OwnWebsite_Yes_Button
            }
            OnboardingAnswer.NO -> {
                R.string.Onboarding_OwnWebsite_No_Button
            }
            else -> {
                0
            }
        })
        if (businessAreaOption != null) {
            logger.a("website_option_select; content_name=" + businessAreaOption, null)
        }
    }

    /**
     * Despite the name, nothing is shown: it records ONBOARDING_SIGN_UP_CLICKED on the welcome
     * screen.
     */
    override fun showLoading() {
        welcomeScreen.logEventProperties(AnalyticsEvent.ONBOARDING_SIGN_UP_CLICKED)
    }

    /**
     * Records a click on the create-account label; no loading state changes.
     */
    override fun hideLoading() {
        welcomeLogger.logClick(R.string.welcome_guided_tour_create_account)
    }

    override fun onLoginScreenShown() {

    }

    /**
     * Always logs the generic log-in click, then a second, method-specific click for EMAIL or QR;
     * GOOGLE and APPLE get only the first.
     */
    override fun showSignInMethod(method: AuthMethod) {
        welcomeLogger.logClick(R.string.welcome_guided_tour_log_in)
        when (method) {
            AuthMethod.EMAIL -> {
                welcomeLogger.logClick(R.string.splash_log_in_options_log_in_with_credentials)
            }
            AuthMethod.QR -> {
                welcomeLogger.logClick(R.string.splash_log_in_options_log_in_with_qr_code)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Turns a string resource id into a ValueHolder holding its text. An id of 0 marks an
         * unmatched answer and returns null, as does a null string lookup; callers log nothing on
         * null.
         */
        private fun resolveContentName(@StringRes contentId: Int): ValueProvider.ValueHolder? {
            val contentName = if (contentId != 0) contentId else null
            return contentName?.let { resourceId ->
                ResourceStrings.getString(resourceId)?.let {
                    ValueProvider.ValueHolder(it)
                }
            }
        }
    }
}
