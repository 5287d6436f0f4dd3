/*
 * Passes a Lightspeed payments on/off toggle to the fragment's card visibility controller as that
 * feature's state.
 */
package app.today

import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class LightspeedPaymentsToggleAction(private val fragment: TodayFragment) : Function1<Boolean, Unit> {
    override fun invoke(isOn: Boolean) {
        fragment.cardVisibilityController.setFeature(FeatureFlags.Feature.LIGHTSPEED_PAYMENTS, isOn)
    }

}
