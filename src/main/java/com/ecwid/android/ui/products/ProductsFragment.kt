package com.ecwid.android.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import app.analytics4.ClientHolder
import androidx.core.view.ViewCompat
import app.click2.ViewClickHandler
import com.ecwid.android.general.base.BaseFragment
import com.myeshop.android.R

/**
 * The products tab (ProductsScreen opens it): the product list tabs in a pager, and the button that
 * adds a product. The tabs toggle items of its toolbar menu, which stays null until a toolbar is
 * inflated.
 */
open class ProductsFragment : BaseFragment() {
    var toolbarMenu: Menu? = null

    /** The product list's screen analytics, as the dashboard's ClientHolder is the dashboard's. */
    @JvmField
    val fragmentHolder = ClientHolder("Product List", 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.add).setOnClickListener(ViewClickHandler(this, 12))
        // On recreation the child is restored by the fragment manager, so it is added only on first creation.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.fragment_container, ProductsTabsFragment()).commit()
        }
    }
}
