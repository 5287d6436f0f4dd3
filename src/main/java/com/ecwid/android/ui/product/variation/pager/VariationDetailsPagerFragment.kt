package com.ecwid.android.ui.product.variation.pager

import app.variation.loader.CombinationLoaderProvider
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment
import model.ProductVariation

/**
 * The card pager of a product's variation details, opened by VariationDetailsScreen through
 * VariationPagerFactory. Written from its callers: the pager pages through the variation of the
 * initial id, loaded by CombinationLoaderProvider.
 */
class VariationDetailsPagerFragment : CardWidgetPagerFragment<ProductVariation, Long>() {
    private val variationSource by lazy { argInitialEntityId?.let { CombinationLoaderProvider(it) } }

    override fun getDataSource() = variationSource
}
