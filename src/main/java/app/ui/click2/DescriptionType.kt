/*
 * Lists which description the editor works on: product, category, or category being created.
 */
package app.ui.click2

enum class DescriptionType
{
    PRODUCT_DESCRIPTION,
    CATEGORY_DESCRIPTION,
    CATEGORY_DESCRIPTION_CREATION
}
