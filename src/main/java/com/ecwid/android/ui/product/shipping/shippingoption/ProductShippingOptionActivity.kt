/*
 * Hosts the product shipping option fragment in a single container and passes it the product id
 * and free-shipping flag from this activity's intent as fragment arguments. A private navigator
 * subclass handles ShippingOptionResult commands by returning the chosen option to the caller with
 * RESULT_OK and finishing. It passes every other command to the base navigator. The router is
 * handed to ResultStore under a fixed key when fragments resume, and that key is cleared on pause.
 */
package com.ecwid.android.ui.product.shipping.shippingoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.async2.PushCommand
import app.async.FragmentUtils
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import shipping.ShippingOptionResult

class ProductShippingOptionActivity : BaseActivity() {

    /**
     * Built during construction. It is an inner class so that its navigate can call setResult and
     * finish on this activity.
     */
    private val router = ShippingOptionRouter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_fragment_holder)

        FragmentUtils.getOrAddFragment(
            fragmentManager = supportFragmentManager,
            containerId = R.id.container,
            tag = ProductShippingOptionFragment.TAG
        ) {
            // Missing extras fall back to 0 and false. These values are copied under the same keys
            // that the fragment reads back from its arguments.
            val productId = intent.getLongExtra("product_id", 0)
            val setFreeShipping = intent.getBooleanExtra("set_free_shipping", false)

            ProductShippingOptionFragment().apply {
                arguments = bundleOf(
                    "product_id" to productId,
                    "set_free_shipping" to setFreeShipping
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the same key string as the deliver call in onResumeFragments, so each resume is
        // paired with a clear on the next pause.
        ResultStore.clear("product_shipping_option_router")
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver("product_shipping_option_router", router)
    }

    private inner class ShippingOptionRouter(
        activity: FragmentActivity
    ) : LegacyNavigator(
        activity = activity,
        containerId = R.id.container
    ) {
        override fun navigate(destination: PushCommand) {
            when (val key = destination.screen) {
                is ShippingOptionResult -> {
                    // The extra key "product_shipping_option" is what the calling screen reads to
                    // get the selected option.
                    val intent = Intent().apply {
                        putExtra(
                            "product_shipping_option",
                            key.shippingOption
                        )
                    }
                    setResult(Activity.RESULT_OK, intent)
                    // setResult must come before finish so the result is attached when the
                    // activity closes.
                    finish()
                }
                else -> super.navigate(destination = destination)
            }
        }
    }
}
