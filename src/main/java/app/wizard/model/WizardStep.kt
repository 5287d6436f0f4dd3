/*
 * Lists the wizard step identifiers. Enum ordinals follow declaration order, so reordering these
 * entries changes their ordinals.
 */
package app.wizard.model

enum class WizardStep {
    SET_NAME_AND_ADDRESS,
    CHANGE_NAME_AND_ADDRESS,
    SET_COVER,
    CHANGE_COVER,
    EDIT_SITE,
    ADD_FIRST_PRODUCT,
    ADD_ONE_MORE_PRODUCT,
    PRODUCT_JUST_CREATED,
    DUMMY_PRODUCTS,
    DELETED_DUMMY_PRODUCTS,
    DELETED_DUMMY_PRODUCTS_WITH_EMPTY_PRODUCTS_LIST
}
