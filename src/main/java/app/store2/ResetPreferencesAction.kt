/*
 * Returns the setup state in StoreSetupSyncPreferences to its starting values: first-time opened
 * becomes true, the step flags false and the support badge NONE.
 */
package app.store2

import app.chat.badge.ChatBadgeState

/**
 * Сбрасывает состояние мастера настройки магазина к начальному.
 */
object ResetPreferencesAction : (StoreSetupSyncPreferences) -> Unit {
    override fun invoke(preferences: StoreSetupSyncPreferences) {
        preferences.putBooleanPreference(AppPreferences.IS_FIRST_TIME_PREFERENCES, true)
        preferences.onPropertyChanged(FirstTimeOpenedProperty(preferences))
        // Each setter fires onPropertyChanged on its own, so every tracked one may start a
        // separate background save holding the state reached at that step.
        preferences.isSiteEdited = false
        preferences.isProductCreated = false
        preferences.isSampleProductsDeleted = false
        preferences.isProductFromWizardCreated = false
        preferences.isShippingSet = false
        preferences.isPaymentSet = false
        preferences.isOrderPlaced = false
        preferences.isBusinessParametersFilled = false
        preferences.isStoreSetupParametersFilled = false
        preferences.supportChatState = ChatBadgeState.NONE
    }
}
