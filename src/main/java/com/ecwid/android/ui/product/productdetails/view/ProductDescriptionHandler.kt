/*
 * Picks what the product description area shows, based on the loaded description text and on
 * whether the product has a thumbnail.
 */
package com.ecwid.android.ui.product.productdetails.view

import app.product.model.Product
import com.myeshop.android.R
import views.ViewUtils
import kotlin.text.isBlank

internal class ProductDescriptionHandler(
    private val product: Product,
    private val callback: ProductDetailsFragment.ButtonTextUpdater
) : (String) -> Unit {

    override fun invoke(description: String) {
        val isDescriptionAndImageAbsent = description.isEmpty() && product.thumbnailUrl.isEmpty()
        // The order of the cases decides the result. "" with no thumbnail gets the add text, while
        // "" with a thumbnail or "  " gets the edit text. Only non-blank text is shown, and it
        // also reveals the buttons section and the category button.
        when {
            isDescriptionAndImageAbsent -> callback.updateButtonText(R.string.product_add_description)
            description.isBlank() -> callback.updateButtonText(R.string.product_details_edit_description)
            else -> {
                val fragment = callback.view as ProductDetailsFragment
                fragment.promoteView.updateTitle(description)
                ViewUtils.setVisibility(0, fragment.buttonsSection)
                ViewUtils.visible(fragment.assignCategoriesButton)
            }
        }
    }
}
