/*
 * Applies ProfileAction values to UpsaleState by copying it. ProfileLoaded sets the current plan
 * and channel id from the profile, and SetSources sets both sources; all other fields keep their
 * previous values.
 */
package app.elledex

import belririo.TypedReducer
import app.elledex.ProfileAction.ProfileLoaded

internal class UpsaleReducer : TypedReducer<UpsaleState, ProfileEvent, ProfileAction>(ProfileAction::class.java) {

    override fun reduceTyped(prev: UpsaleState, action: ProfileAction): UpsaleState {
        // This when has no else branch, so a new ProfileAction subtype won't compile until it gets
        // a branch here.
        return when (action) {
            is ProfileLoaded -> prev.copy(currentAccountPlan = action.profile.pricingPlanType, channelId = action.profile.channelId)
            is ProfileAction.SetSources -> prev.copy(
                    analyticsSource = action.analyticsSource,
                    utmSource = action.utmSource
            )
        }
    }

}
