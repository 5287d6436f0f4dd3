/*
 * Forwards a tapped feature to the fragment's store as a FeatureCardClick event, so it can serve
 * as a (PlanFeature) -> Unit callback.
 */
package app.elledex

import app.elledex.UpsaleEvent.FeatureCardClick
import com.ecwid.android.ui.upsale.UpsaleFragment

internal class FeatureCardClickReference(private val receiver: UpsaleFragment) : (PlanFeature) -> Unit {

    override fun invoke(p1: PlanFeature) {
        receiver.getStore().onAction(FeatureCardClick(p1))
    }
}
