package com.ecwid.android.ui.product.variation

import androidx.fragment.app.Fragment
import app.navigation4.NavigationHelper
import arguments.LongArgumentDelegate
import arguments.StringArgumentDelegate

/**
 * The variation image screen as its back button (app/categorydetails/ActionClickListener, id 11)
 * sees it. Written from that caller.
 */
class VariationImageFragment : Fragment() {

    /** The product, variation and image this screen shows (set by VariationFragmentFactory). */
    var productIdArgument: Long by LongArgumentDelegate("product_id", 0L)
    var variationIdArgument: Long by LongArgumentDelegate("variation_id", 0L)
    var imageUrlArgument: String by StringArgumentDelegate("image_url")

    fun navigateBack() = NavigationHelper.navigateBack()
}
