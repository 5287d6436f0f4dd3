/*
 * Holds nine boolean feature flags, all off unless set, and implements the shared feature-toggle
 * contract by having each overridden accessor return its matching field unchanged. As a data
 * class, instances compare by value and change only through copy.
 */
package app.settings3

/**
 * Every toggle defaults to false. FeatureTogglesRealmEntity copies the fields; other callers read
 * them through the contract's accessor methods.
 */
data class FeatureToggles(
    val newLanguageManagement: Boolean = false,
    val consecutiveOrderIds: Boolean = false,
    val instantSiteV2: Boolean = false,
    val customerLoginByLink: Boolean = false,
    val newShoppingCartPage: Boolean = false,
    val newProductList: Boolean = false,
    val newDetailsPage: Boolean = false,
    val newCheckoutPage: Boolean = false,
    val newStorefront: Boolean = false
) : app.contracts.FeatureToggles {


    /**
     * The accessors compute nothing, so a toggle's answer is fixed for the life of the instance,
     * and a changed flag needs a new instance.
     */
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
