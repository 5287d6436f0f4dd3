package device

/**
 * Immutable set of eleven boolean flags for setup progress and for hiding the site and store
 * groups.
 */
data class StoreSetupParams(
    val siteNameOrAddressChanged: Boolean,
    val coverChanged: Boolean,
    val productAdded: Boolean,
    val isSiteEdited: Boolean,
    val isProductCreated: Boolean,
    val isSampleDeleted: Boolean,
    val isShippingSet: Boolean,
    val isPaymentSet: Boolean,
    val isOrderPlaced: Boolean,
    val siteGroupHidden: Boolean,
    val storeGroupHidden: Boolean
)
