package app.today

import views.ViewUtils
import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class BannerRenderFunction(private val fragment: TodayFragment) :
    Function2<FeatureFlags.Feature, Boolean, Unit> {
    /**
     * Shows or hides each banner's view according to isVisible. lightspeedBanner must be set beforehand,
     * since !! throws on null.
     */
    override fun invoke(feature: FeatureFlags.Feature, isVisible: Boolean) {
        when (feature) {
            FeatureFlags.Feature.GRACE_PERIOD -> ViewUtils.setVisible(fragment.gracePeriodCard, isVisible)
            FeatureFlags.Feature.INSTAGRAM_PROMO -> ViewUtils.setVisible(fragment.instagramPromoCard, isVisible)
            FeatureFlags.Feature.LIGHTSPEED_PAYMENTS -> fragment.lightspeedBanner!!.updateVisibility(isVisible)
            FeatureFlags.Feature.INQUIRER_DIALOGS -> ViewUtils.setVisible(fragment.inquirerDialogContainer, isVisible)
        }
    }

}
