package com.ecwid.android.ui.product.seo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import fragments.FragmentHelper
import app.navigation2.LegacyNavigator
import app.navigation2.ProductSeoScreen
import app.navigation2.ResultStore

class ProductSeoActivity : BaseActivity() {

    private var seoFragment: ProductSeoFragment? = null
    private val router = LegacyNavigator(this, R.id.container)

    val productId: Long
        get() = intent.getLongExtra(EXTRA_PRODUCT_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_fragment_holder)

        val fm = supportFragmentManager
        // seoFragment is assigned when this factory block runs, or taken from the existing fragment
        // under its tag; while it stays null, back presses do nothing.
        FragmentHelper.showFragment(fm, R.id.container, FRAGMENT_TAG) {
            (ProductSeoScreen(productId).createFragment(fm.fragmentFactory) as ProductSeoFragment).also {
                seoFragment = it
            }
        }
        seoFragment = seoFragment ?: fm.findFragmentByTag(FRAGMENT_TAG) as? ProductSeoFragment
    }

    override fun onBackPressed() {
        // The activity's own back handling is never called, so the fragment alone decides whether
        // to leave the screen.
        // The fragment's initViews() is its back handling (tracks the click; while paused it
        // first asks for a product update).
        seoFragment?.initViews()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver("product_seo_router", router)
    }

    override fun onPause() {
        super.onPause()
        // The registry holds this router only between onResumeFragments and onPause.
        ResultStore.clear("product_seo_router")
    }

    companion object Launcher {
        private const val EXTRA_PRODUCT_ID = "product_id"

        private const val FRAGMENT_TAG = "product_seo"

        /**
         * Starting this screen without createIntent leaves the id at its default of 0.
         */
        fun createIntent(context: Context, productId: Long) = Intent(context, ProductSeoActivity::class.java).apply {
            putExtra(EXTRA_PRODUCT_ID, productId)
        }

    }
}
