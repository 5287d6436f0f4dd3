package app.store2

import device.StoreSetupParams

internal class ProfileSettingsApplier(val settings: StoreSetupParams) : (AppPreferences) -> Unit {
    override fun invoke(pref: AppPreferences) {
        with(pref) {
            setStoreNameOrAddressChanged(settings.siteNameOrAddressChanged)
            // The cover flag is written by key rather than through a setter, so its change
            // notification is sent right after by hand.
            putBooleanPreference("is_cover_changed", settings.coverChanged)
            onPropertyChanged(StoreCoverChangedProperty2(pref))
            setProductFromWizardCreated(settings.productAdded)
            setSampleProductsDeleted(settings.isSampleDeleted)
            setSiteEdited(settings.isSiteEdited)
            setProductCreated(settings.isProductCreated)
            setShippingSet(settings.isShippingSet)
            setPaymentSet(settings.isPaymentSet)
            setOrderPlaced(settings.isOrderPlaced)
            // The hidden-group flags feed the filled setters: siteGroupHidden sets business
            // parameters and storeGroupHidden sets store setup.
            setBusinessParametersFilled(settings.siteGroupHidden)
            setStoreSetupParametersFilled(settings.storeGroupHidden)
        }
    }
}
