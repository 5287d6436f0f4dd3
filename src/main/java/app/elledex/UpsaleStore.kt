/*
 * Assembles the upsale screen's MVI store. It builds the initial state from the current account
 * settings and the constructor's source, and uses ProfileUpdatesPresenter as receiver and
 * UpsaleReducer for state changes. It also adds a single UpsaleActionHandler effect that shares
 * the billing provider, and UpsaleEffectHandler for navigation.
 */
package app.elledex

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect
import app.account.settings2.AccountSettingsManager
import app.billing.BillingAvailabilityManager

internal class UpsaleStore(private val source: String, private val billingProvider: BillingAvailabilityManager) : MviStore<ProfileEvent, UpsaleState, UpsaleAction>() {

    override fun createInitialState(): UpsaleState {
        // Plan type and channel id come from the settings in effect when the store is created, and
        // the reducer replaces them on ProfileLoaded; utmSource starts as null until ViewCreated
        // dispatches SetSources.
        val accWasUpgradedBySource = AccountSettingsManager.instance.currentSettings.pricingPlanType
        return UpsaleState(
                currentAccountPlan = accWasUpgradedBySource,
                channelId = AccountSettingsManager.instance.currentSettings.channelId,
                utmSource = null,
                analyticsSource = source
        )
    }

    override fun createReceiver(): ActionReceiver<ProfileEvent> = ProfileUpdatesPresenter()

    override fun createReducer(): Reducer<UpsaleState, ProfileEvent> = UpsaleReducer()

    override fun createEffects(): Array<SideEffect<ProfileEvent, UpsaleState, UpsaleAction>> = arrayOf(UpsaleActionHandler(billingProvider))

    override fun createNavigator(): ActionListener<ProfileEvent> = UpsaleEffectHandler()

}
