package com.ecwid.android.ui.products

import android.view.Menu
import app.analytics4.ClientHolder
import com.ecwid.android.general.base.BaseFragment

/**
 * The products tab (ProductsScreen opens it). Written from its callers: the product list tabs
 * toggle items of its toolbar menu, which stays null until a toolbar is inflated. The tab's own
 * layout is not in the tree, so it shows no content of its own.
 */
open class ProductsFragment : BaseFragment() {
    var toolbarMenu: Menu? = null

    /** The product list's screen analytics, as the dashboard's ClientHolder is the dashboard's. */
    @JvmField
    val fragmentHolder = ClientHolder("Product List", 0)
}
