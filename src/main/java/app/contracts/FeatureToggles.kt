/*
 * Read-only view of the account's feature switches: eight yes-or-no questions, one per switch,
 * with no state and no call order of their own.
 */
package app.contracts

/**
 * The account's feature switches, as app.settings3.FeatureToggles answers them.
 */
interface FeatureToggles {
    fun isNewCheckoutPageEnabled(): Boolean

    fun isNewProductListEnabled(): Boolean

    fun isNewDetailsPageEnabled(): Boolean

    fun isNewLanguageManagementEnabled(): Boolean

    fun isConsecutiveOrderIdsEnabled(): Boolean

    fun isNewShoppingCartPageEnabled(): Boolean

    fun isNewStorefrontEnabled(): Boolean

    fun isCustomerLoginByLinkEnabled(): Boolean
}
