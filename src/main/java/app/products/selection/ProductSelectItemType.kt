/*
 * Names the two item kinds in the product selection list.
 */
package app.products.selection

enum class ProductSelectItemType {
    CREATE_CUSTOM_ITEM,
    PRODUCT
}
