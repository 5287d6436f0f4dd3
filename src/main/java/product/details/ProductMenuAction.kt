/*
 * Lists the two product menu actions a details view may report.
 */
package product.details

enum class ProductMenuAction {
    EDIT_PRODUCT_MENU,
    ADD_MORE_FEATURES,
}
