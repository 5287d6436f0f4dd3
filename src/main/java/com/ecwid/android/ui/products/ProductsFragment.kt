package com.ecwid.android.ui.products

import android.view.Menu
import com.ecwid.android.general.base.BaseFragment

/**
 * Screen around the products pager. Its tabs toggle items of its toolbar menu, which stays null
 * until the toolbar is inflated.
 */
abstract class ProductsFragment : BaseFragment() {
    var toolbarMenu: Menu? = null
}
