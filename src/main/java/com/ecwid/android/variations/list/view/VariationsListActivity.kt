/*
 * Hosts one VariationsListFragment in R.id.container and hands it the product id from the
 * launching intent. It also offers a navigator bound to that container through ResultStore, under
 * a fixed key, between onResumeFragments and onPause.
 */
package com.ecwid.android.variations.list.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.getOrAddFragment
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class VariationsListActivity : BaseActivity() {

    private val router = LegacyNavigator(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)
        // newInstance builds the fragment and copies extra_product_id into its arguments under
        // KEY_PRODUCT_ID, where getProductId reads it back; an absent extra becomes 0.
        supportFragmentManager.getOrAddFragment<VariationsListFragment>(
            R.id.container,
            tag = "variations_list_fragment",
            newInstance = {
                val productId = intent.getLongExtra("extra_product_id", 0L)
                VariationsListFragment().apply {
                    arguments = Bundle().apply {
                        putLong(VariationsListFragment.KEY_PRODUCT_ID, productId)
                    }
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // This key matches the one in onResumeFragments, so the two must change together.
        ResultStore.clear("variations_list_router")
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver("variations_list_router", router)
    }
}
