/*
 * Shows the customer list: it sets a layout holding one fragment container, puts a
 * CustomersListFragment there under a fixed tag, and overrides back presses with an empty body so
 * Back does not leave this screen.
 */
package com.ecwid.android.ui.customers.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import com.ecwid.android.customers.list.view.CustomersListFragment
import fragments.FragmentHelper

class CustomersActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        FragmentHelper.findOrAddFragment(
            supportFragmentManager,
            R.id.container,
            "customers_list_fragment"
        ) {
            CustomersListFragment()
        }
    }

    override fun onBackPressed() {
        // Back navigation is intentionally ignored on this screen.
    }
}
