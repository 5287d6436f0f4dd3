/*
 * Menu click handler that acts only on the preview item id. It shares the current product's image
 * URL through the common service, and does nothing if the state, product, URL or activity is null.
 */
package app.clicks

import app.editor.state.ProductDisplayIds

class PreviewMenuHandler(private val fragment: com.ecwid.android.features.products.display.view.ProductDisplayFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        if (itemId == ProductDisplayIds.menu_product_display_preview) {
            fragment.state?.product?.imageUrl?.let { file ->
                fragment.activity?.also {
                    fragment.commonService.share(it, file)
                }
            }
        }
    }
}
