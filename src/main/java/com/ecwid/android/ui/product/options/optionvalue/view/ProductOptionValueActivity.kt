/*
 * Hosts the option value screen. It inflates a fragment container, adds the fragment built by
 * OptionValueFragmentFactory under the "value_selection" tag, and publishes its LegacyNavigator in
 * ResultStore under "product_option_value_router" only while fragments are resumed.
 */
package com.ecwid.android.ui.product.options.optionvalue.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.async.FragmentUtils
import keyboard.KeyboardHelper
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import app.option.view.OptionValueFragmentFactory

class ProductOptionValueActivity : BaseActivity() {
    /**
     * Navigates within R.id.container, the same container that holds the value fragment.
     */
    private val router = LegacyNavigator(this, R.id.container)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper.setupSoftInput(this)
        setContentView(R.layout.a_fragment_holder)
        FragmentUtils.getOrAddFragment(
            supportFragmentManager,
            R.id.container,
            "value_selection",
            OptionValueFragmentFactory(this)
        )
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The router is delivered after fragments resume and cleared in onPause before
        // super.onPause, so it is not left published while the activity is paused.
        ResultStore.deliver("product_option_value_router", router)
    }

    override fun onPause() {
        ResultStore.clear("product_option_value_router")
        super.onPause()
    }

    companion object {
        /** The extras OptionValueFragmentFactory reads; a value position of -1 opens a new value. */
        @JvmStatic
        fun newIntent(context: Context, productId: Long, option: ProductOption?, valuePosition: Int): Intent =
            Intent(context, ProductOptionValueActivity::class.java).apply {
                putExtra("product_id", productId)
                putExtra("product_option", option)
                putExtra("product_value_position", valuePosition)
            }
    }
}
