package app.settings3

/**
 * Every toggle defaults to false. Fields are private, so callers read them only through the
 * contract's accessor methods, not by property.
 */
data class FeatureToggles(
    private val newLanguageManagement: Boolean = false,
    private val consecutiveOrderIds: Boolean = false,
    private val instantSiteV2: Boolean = false,
    private val customerLoginByLink: Boolean = false,
    private val newShoppingCartPage: Boolean = false,
    private val newProductList: Boolean = false,
    private val newDetailsPage: Boolean = false,
    private val newCheckoutPage: Boolean = false,
    private val newStorefront: Boolean = false
) : app.contracts.FeatureToggles {


    override fun isNewCheckoutPageEnabled(): Boolean {
        return newCheckoutPage
    }

    override fun isNewProductListEnabled(): Boolean {
        return newProductList
    }

    override fun isNewDetailsPageEnabled(): Boolean {
        return newDetailsPage
    }

    override fun isNewLanguageManagementEnabled(): Boolean {
        return newLanguageManagement
    }

    override fun isConsecutiveOrderIdsEnabled(): Boolean {
        return consecutiveOrderIds
    }

    override fun isNewShoppingCartPageEnabled(): Boolean {
        return newShoppingCartPage
    }

    override fun isNewStorefrontEnabled(): Boolean {
        return newStorefront
    }

    override fun isCustomerLoginByLinkEnabled(): Boolean {
        return customerLoginByLink
    }
}
