/*
 * Enumerates the product, SEO and category text fields, including the name fields used at
 * creation.
 */
package app.entity

enum class ProductFieldType {
    PRODUCT_NAME,
    PRODUCT_RIBBON,
    PRODUCT_SUBTITLE,
    PRODUCT_ATTRIBUTE,
    SEO_TITLE,
    SEO_DESCRIPTION,
    CATEGORY_NAME,
    PRODUCT_CREATION_NAME,
    CATEGORY_CREATION_NAME,
}
