/*
 * Callback that copies every store setup flag from StoreSetupParams into AppPreferences.
 */
package app.store2

import device.StoreSetupParams

internal class ProfileSettingsApplier(val settings: StoreSetupParams) : (AppPreferences) -> Unit {
    override fun invoke(pref: AppPreferences) {
        with(pref) {
            isStoreNameOrAddressChanged = settings.siteNameOrAddressChanged
            // The cover flag is written by key and then announced explicitly, the same two steps
            // the StoreCoverChangedProperty setter performs.
            putBooleanPreference("is_cover_changed", settings.coverChanged)
            onPropertyChanged(StoreCoverChangedProperty2(pref))
            isProductFromWizardCreated = settings.productAdded
            isSampleProductsDeleted = settings.isSampleDeleted
            isSiteEdited = settings.isSiteEdited
            isProductCreated = settings.isProductCreated
            isShippingSet = settings.isShippingSet
            isPaymentSet = settings.isPaymentSet
            isOrderPlaced = settings.isOrderPlaced
            // These two flags take their values from the site-group and store-group hidden fields.
            isBusinessParametersFilled = settings.siteGroupHidden
            isStoreSetupParametersFilled = settings.storeGroupHidden
        }
    }
}
