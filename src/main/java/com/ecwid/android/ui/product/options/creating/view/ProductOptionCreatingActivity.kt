/*
 * Hosts the product-option creation screen: it puts a single creation fragment into the container,
 * handing it the product id and option type taken from the launch intent. While its fragments are
 * resumed, the activity's navigator is passed to ResultStore under a fixed key, and that key is
 * cleared on pause. The back press goes to the fragment's presenter.
 */
package com.ecwid.android.ui.product.options.creating.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import androidx.core.os.bundleOf
import fragments.FragmentHelper
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class ProductOptionCreatingActivity : BaseActivity() {

    private val router: LegacyNavigator = LegacyNavigator(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)
        showCreatingFragment()
    }

    override fun onPause() {
        ResultStore.clear(PRODUCT_OPTION_CREATING_ROUTER)
        super.onPause()
    }

    /**
     * Runs after the fragments resume, so the navigator is handed over only once they can act on
     * navigation.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(PRODUCT_OPTION_CREATING_ROUTER, router)
    }

    override fun onBackPressed() {
        val creatingFragment =
            supportFragmentManager.findFragmentByTag(PRODUCT_OPTION_CREATING_TAG) as ProductOptionCreatingFragment
        // super is not called, so the presenter decides whether leaving the screen happens at all.
        creatingFragment.presenter.onBackClick()
    }

    private fun showCreatingFragment() {
        FragmentHelper.showFragment(supportFragmentManager, R.id.container, PRODUCT_OPTION_CREATING_TAG) {
            ProductOptionCreatingFragment().apply {
                // The fragment reads these argument keys. A missing id arrives as 0 and a missing
                // type as null.
                arguments = bundleOf("product_id" to productId, "option_type" to optionType)
            }
        }
    }

    private val optionType: String? get() = intent.getStringExtra(EXTRA_OPTION_TYPE)

    private val productId: Long get() = intent.getLongExtra(EXTRA_PRODUCT_ID, 0L)

    companion object {

        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_OPTION_TYPE = "option_type"
        private const val PRODUCT_OPTION_CREATING_TAG = "product_option_creating_tag"
        private const val PRODUCT_OPTION_CREATING_ROUTER = "product_option_creating_router"

        @JvmStatic
        fun newIntent(context: Context, productId: Long, type: String) =
            Intent(context, ProductOptionCreatingActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_OPTION_TYPE, type)
            }
    }
}
