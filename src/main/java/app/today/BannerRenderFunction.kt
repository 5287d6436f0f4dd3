package app.today

import views.ViewUtils
import com.ecwid.android.ui.dashboard.today.TodayFragment

private class BannerRenderFunction(private val fragment: TodayFragment) :
    Function2<TodayBannerManager.Banner, Boolean, Unit> {
    /**
     * Shows or hides each banner's view according to p2. lightspeedBanner must be set beforehand,
     * since !! throws on null.
     */
    override fun invoke(p1: TodayBannerManager.Banner, p2: Boolean) {
        when (p1) {
            TodayBannerManager.Banner.GRACE_PERIOD -> ViewUtils.setVisible(fragment.gracePeriodCard, p2)
            TodayBannerManager.Banner.INSTAGRAM_PROMO -> ViewUtils.setVisible(fragment.instagramPromoCard, p2)
            TodayBannerManager.Banner.LIGHTSPEED_PAYMENTS -> fragment.lightspeedBanner!!.updateVisibility(p2)
            TodayBannerManager.Banner.INQUIRER_DIALOGS -> ViewUtils.setVisible(fragment.inquirerDialogContainer, p2)
        }
    }

}
