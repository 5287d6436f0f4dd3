package app.today

import views.ViewUtils
import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class BannerRenderFunction(private val fragment: TodayFragment) :
    Function2<FeatureFlags.Feature, Boolean, Unit> {
    /**
     * Shows or hides each banner's view according to p2. lightspeedBanner must be set beforehand,
     * since !! throws on null.
     */
    override fun invoke(p1: FeatureFlags.Feature, p2: Boolean) {
        when (p1) {
            FeatureFlags.Feature.GRACE_PERIOD -> ViewUtils.setVisible(fragment.gracePeriodCard, p2)
            FeatureFlags.Feature.INSTAGRAM_PROMO -> ViewUtils.setVisible(fragment.instagramPromoCard, p2)
            FeatureFlags.Feature.LIGHTSPEED_PAYMENTS -> fragment.lightspeedBanner!!.updateVisibility(p2)
            FeatureFlags.Feature.INQUIRER_DIALOGS -> ViewUtils.setVisible(fragment.inquirerDialogContainer, p2)
        }
    }

}
