/*
 * Finishes onboarding by sending the user's setup answers to the store profile and, on success,
 * switching the app session to the new store. When invoked, it flags the store as being launched
 * and resolves the store id, token and creation date from sign-in data or preferences. It then
 * maps each onboarding answer to the string or boolean the profile update takes. A missing value,
 * a rejected update or a thrown exception clears the launch flag and posts ServerError. Success
 * instead stores the session, clears the onboarding stores and preferences, reports the chosen
 * answers and marks registration pending.
 */
package app.storesetup

import belririo.ActionMessageSink
import app.contracts.Notifier
import app.events.EventHandler
import app.multiaccount.StoreManager
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingAction3
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.onboarding4.OnboardingAnswer.*
// The answers under the names this action was written with (the sent values tell which is which).
import app.onboarding4.OnboardingAnswer.STARTING as SHOP_FOR_ME
import app.onboarding4.OnboardingAnswer.SELL_ONLINE as SELL_PRODUCTS
import app.onboarding4.OnboardingAnswer.CHANGE_PLATFORM as SELL_SERVICES
import app.onboarding4.OnboardingAnswer.ACCESSORIES as APPAREL
import app.onboarding4.OnboardingAnswer.D_GOODS as HARDWARE
import app.onboarding4.OnboardingAnswer.HEALTH as HEALTH_BEAUTY
import app.onboarding4.OnboardingAnswer.FOOD as FOOD_AND_DRINKS
import app.onboarding4.OnboardingAnswer.SPORTS as SPORTS_GEAR
import app.onboarding4.OnboardingAnswer.ELECTRONICS as TECHNOLOGY
import app.onboarding4.OnboardingAnswer.YES as HAS_WEBSITE
import app.onboarding4.OnboardingAnswer.NO as DOESNT_HAVE_WEBSITE
import app.onboarding4.OnboardingAnswer.UNKNOWN as SITE_OTHER_OR_CUSTOM
import app.onboarding4.OnboardingAnswer.UNKNOWN as DONT_KNOW
import app.account.settings2.AccountSettings.SitePlatform
import app.store4.AccountRoleSetter
import app.store4.CreateDateSetter
import app.store4.SignedUpHereSetter
import app.store4.StoreSession
import com.ecwid.android.utils.NonFatalExceptionsManager
import product.wizard.MoneyUtils

/**
 * The presenter supplies the preferences, the profile updater and each store that is cleared,
 * refreshed or told the result on success.
 */
internal class StoreSetupAction(
    val actions: ActionMessageSink<OnboardingAction, OnboardingFeedback>,
    val setupParams: OnboardingState,
    val presenter: OnboardingSetupPresenter
) : () -> Unit {
    override fun invoke() {
        actions.onAction(OnboardingAction3.SetStoreBeingLaunched(true))
        val setupParams = setupParams

        // Sign-in data wins over preferences; a missing id falls back to 0 and is not checked
        // further, unlike the token and creation date.
        val storeId =
            setupParams.signInData.storeId ?: presenter.preferences.prefs.getLong(
                "store_id",
                0
            )
        val storeCreateDate = MoneyUtils.readDate(
            presenter.preferences.prefs,
            "store_creation_date"
        )
        val token =
            setupParams.signInData.token ?: presenter.preferences.prefs.getString(
                "token",
                null
            )

        // Without a creation date or token the profile update cannot be sent, so the launch flag
        // is reset and ServerError posted before any network call.
        if (storeCreateDate == null || token == null) {
            actions.onAction(OnboardingAction3.SetStoreBeingLaunched(false))
            actions.postWithExpiry(OnboardingFeedback.ServerError)
            return
        }
        val businessDescriptionData = setupParams.setupData.choices
        val currency = setupParams.setupData.regional.currency
        val country = setupParams.setupData.regional.country
        // SELL_PRODUCTS and SELL_SERVICES send the same value; any other answer, including null,
        // leaves the field null.
        val businessExperience = when (businessDescriptionData.salesExperience) {
            SHOP_FOR_ME -> "getting_started"
            SHOP_FOR_SOMEONE -> "offline_only"
            SELL_PRODUCTS -> "online_different"
            SELL_SERVICES -> "online_different"
            else -> null
        }

        // Unlike businessExperience, only a null answer yields null here. For example,
        // SHOP_FOR_SOMEONE gives true and any unlisted answer gives false.
        val someoneElse = when (businessDescriptionData.salesExperience) {
            SHOP_FOR_ME -> false
            SHOP_FOR_SOMEONE -> true
            SELL_PRODUCTS -> false
            SELL_SERVICES -> false
            null -> null
            else -> false
        }

        val category = when (businessDescriptionData.businessArea) {
            APPAREL -> "apparel"
            HARDWARE -> "hardware"
            HEALTH_BEAUTY -> "health"
            FOOD_AND_DRINKS -> "food_ecommerce"
            SPORTS_GEAR -> "sports"
            SERVICES -> "services"
            TECHNOLOGY -> "electronics"
            OTHER -> "other"
            TOYS -> "toys"
            else -> null
        }

        // DONT_KNOW and any other answer leave this null rather than false.
        val ecommerceBefore = when (businessDescriptionData.website) {
            HAS_WEBSITE -> true
            DOESNT_HAVE_WEBSITE -> false
            else -> null
        }
        // SITE_OTHER_OR_CUSTOM is an alias of UNKNOWN, so a don't-know platform answer is sent as
        // unknown.
        val ecommercePlatform = when (businessDescriptionData.platform) {
            WORDPRESS -> "wordpress"
            WIX -> "wix"
            SQUARESPACE -> "squarespace"
            JOOMLA -> "joomla"
            WEEBLY -> "weebly"
            SITE_OTHER_OR_CUSTOM -> "unknown"
            else -> null
        }

        // someoneElse is null only when no sales experience was chosen, so notSet needs that
        // answer missing. For example, all answers null sends looking_around with every other
        // field null.
        val notSet = ecommercePlatform == null &&
                businessExperience == null &&
                category == null &&
                ecommerceBefore == null &&
                someoneElse == null

        // Only an explicit NO to the website question picks INSTANTSITE, whose network name is
        // passed as the last update argument.
        val platformEnum = if (ecommerceBefore == false) {
            SitePlatform.INSTANTSITE
        } else {
            null
        }
        val createNewStoreResponse = try {
            val response = presenter.countryProvider.updater.updateProfile(
                storeId,
                token,
                if (notSet) {
                    "looking_around"
                } else {
                    businessExperience
                },
                someoneElse,
                category,
                ecommerceBefore,
                ecommercePlatform,
                country?.code,
                currency?.name,
                currency?.prefix,
                currency?.suffix,
                platformEnum?.networkName
            )
            // Either the success flag or a nonzero update count counts as success, so a successful
            // response that changed nothing still proceeds.
            response.success || response.updateCount != 0L
        } catch (e: Exception) {
            // Any exception becomes a false result and takes the same ServerError path as a
            // rejected update.
            NonFatalExceptionsManager.reportNonFatal(e)
            false
        }

        if (createNewStoreResponse) {
            // The values captured at the start are written into the session here, before the
            // preferences are cleared further down.
            StoreSession.storeIdHolder.setStoreId(storeId)
            StoreSession.tokenHolder.setToken(token)
            StoreSession.execute(AccountRoleSetter("STORE_OWNER"))
            StoreSession.execute(SignedUpHereSetter(true))
            StoreSession.execute(CreateDateSetter(storeCreateDate))
            presenter.store.events.tryEmit(EventHandler.NoOpEventHandler)
            StoreManager.registerStoreOwner(storeId, token)

            val contracts = app.account2.OnboardingFeature
            // checkInitialized runs before notifierProvider is read, and the provider's result is
            // cast to Notifier.
            contracts.checkInitialized()
            val notifier = contracts.notifierProvider!!.invoke() as Notifier
            Notifier.NotifierDefaults.notifyDefault(notifier, storeId, false)
            presenter.dataStore.clear()
            presenter.wizardStore.refresh()
            // Clearing these preferences removes the store_id and token fallbacks read earlier, so
            // this has to come after they were captured and stored in the session.
            val editor = presenter.preferences.prefs.edit()
            editor.clear()

            editor.apply()

            presenter.businessTypeStore.trackSalesExperienceSelected(businessDescriptionData.salesExperience)
            presenter.businessTypeStore.trackBusinessAreaSelected(businessDescriptionData.businessArea)
            presenter.businessTypeStore.trackOwnWebsiteSelected(businessDescriptionData.website)

            // Only TECHNOLOGY and SERVICES give false; every other area, null or unlisted answer
            // gives true. Website and platform answers appear because all the answers share one
            // enum, and DONT_KNOW matches the same value as SITE_OTHER_OR_CUSTOM.
            presenter.sessionStore.onResult(
                when (businessDescriptionData.businessArea) {
                    null -> true
                    SPORTS_GEAR -> true
                    HEALTH_BEAUTY -> true
                    FOOD_AND_DRINKS -> true
                    HARDWARE -> true
                    APPAREL -> true
                    TECHNOLOGY -> false
                    OTHER -> true
                    DOESNT_HAVE_WEBSITE -> true
                    HAS_WEBSITE -> true
                    WORDPRESS -> true
                    WIX -> true
                    SQUARESPACE -> true
                    JOOMLA -> true
                    WEEBLY -> true
                    SITE_OTHER_OR_CUSTOM -> true
                    DONT_KNOW -> true
                    SERVICES -> false
                    TOYS -> true
                    else -> true
                }
            )
            presenter.accountStore.load(null)

            contracts.requireSession().clear()

            // SetStoreBeingLaunched stays true on this path; only the failure branches reset it.
            presenter.registrationPending = true
        } else {
            actions.onAction(OnboardingAction3.SetStoreBeingLaunched(false))
            actions.postWithExpiry(OnboardingFeedback.ServerError)
        }
    }
}
