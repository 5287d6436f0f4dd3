/*
 * Writes the SEO title and value into the ProductDetailsFragment held by receiver.view, and the
 * cast throws if that view is any other type.
 */
package com.ecwid.android.ui.product.productdetails.view

internal class SeoDataSetter(
    private val receiver: ProductDetailsFragment.DescriptionBinder
) : (String, String) -> Unit {

    override fun invoke(title: String, value: String) {
        val fragment = receiver.view as ProductDetailsFragment
        fragment.seoTextView.updateTitle(title)
        fragment.seoTextView.updateValue(value)
    }
}
