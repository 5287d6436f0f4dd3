/*
 * Decides whether the Instagram promo shows, using a round trip through the default EventBus.
 * attach stores the view and registers, which delivers the sticky AccountSettingsLoaded at once.
 * onAccountSettingsLoaded turns that event into a PromoState and posts it, wrapped in a
 * PromoStateHolder, back onto the same bus. onInstagramPromoState then renders the state on the
 * main thread. detach and reset clear the view and unregister.
 */
package promo

import app.account.settings2.AccountSettings
import accountsettings.AccountSettingsLoaded
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.contracts.Session
import app.account2.InstagramPromoFeature
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.util2.BrandResolver

class InstagramPromoPresenter : ViewContract<PromoView> {

    var view: PromoView? = null
    private val dispatcher: Analytics.ScreenEventLogger = Analytics.createScreenLogger()
    private val analytics: Session = InstagramPromoFeature.requireSession()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAccountSettingsLoaded(event: AccountSettingsLoaded) {
        val itemNumber = AppSingletons.instagramPromo
        val unlimitedBandClub = event.accountSettings
        val promoEnabled = InstagramPromoFeature.featureFlags().isInstagramPromoEnabled()
        val networkState = itemNumber.instagramPromoVisible
        val isFreePlan =
            unlimitedBandClub.pricingPlanType === AccountSettings.PricingPlanType.FREE

        val brandType = BrandResolver.resolveBrand()
        val brandAvailable = brandType in arrayOf(
            BrandResolver.BrandType.DEV,
            BrandResolver.BrandType.SUPPORT,
            BrandResolver.BrandType.ECWID,
        )

        // The promo is Visible only when the feature flag is on, the plan is FREE and the brand is
        // DEV, SUPPORT or ECWID. For example, a paid plan gives Hidden whatever the stored flag
        // holds. Visible carries the stored flag, so the promo can be eligible yet have visible
        // false.
        val promoState =
            if (promoEnabled && isFreePlan && brandAvailable) {
                PromoState.Visible(networkState)
            } else {
                PromoState.Hidden
            }
        val promoStateHolder = PromoStateHolder(promoState)
        // AppSingletons.eventBus is EventBus.getDefault(), so this post reaches
        // onInstagramPromoState of every registered presenter, including this one.
        AppSingletons.eventBus.post(promoStateHolder)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstagramPromoState(event: PromoStateHolder) {
        view?.render(event.state)

        // Only Visible(true) is logged. Visible(false) and Hidden render without an analytics
        // event.
        if (event.state is PromoState.Visible && event.state.visible) {
            dispatcher.logEventProperties(AnalyticsEvent.INSTAGRAM_PROMO)
        }
    }

    /** Renders to [view] from here on; the sticky settings event arrives at once. */
    fun attach(view: PromoView) {
        this.view = view
        // The guard skips a second register on repeated attach, which EventBus would reject with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun detach() = reset()

    override fun reset() {
        this.view = null
        EventBus.getDefault()
            .unregister(this)
    }
}
