package com.ecwid.android.ui.product.variation

import androidx.fragment.app.Fragment
import app.navigation4.NavigationHelper

/**
 * The variation image screen as its back button (app/categorydetails/ActionClickListener, id 11)
 * sees it. Written from that caller.
 */
class VariationImageFragment : Fragment() {

    fun navigateBack() = NavigationHelper.navigateBack()
}
