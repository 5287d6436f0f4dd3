/*
 * Hosts the product attributes fragment for the product id passed in the launch intent. It turns
 * scanner results and back presses into intents for the fragment's view model. It also makes its
 * navigator available through ResultStore only between onResumeFragments and onPause.
 */
package com.ecwid.android.ui.product.attributes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import com.ecwid.android.ui.skeleton.activity.BaseActivity

import com.myeshop.android.R

import fragments.FragmentHelper

import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment

import app.barcode.Barcode
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import viewmodel.ProductAttributesIntent

class ProductAttributesActivity : BaseActivity() {

    /**
     * If the extra is missing, this reads as 0; the factory gives the value to a newly built
     * fragment.
     */
    val productId: Long
        get() = intent.getLongExtra(EXTRA_PRODUCT_ID, 0)

    /**
     * A navigator bound to this activity and the container view, handed out through ResultStore
     * under ROUTER_TAG.
     */
    private val router =
        LegacyNavigator(
            this,
            R.id.container
        )

    /**
     * Assigned in onCreate; while it is null, the safe calls below do nothing.
     */
    private var fragment: ProductAttributesFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)
        // The factory supplies a fragment that carries this activity's productId whenever one has
        // to be created under FRAGMENT_TAG.
        fragment =
            FragmentHelper.findOrAddFragment(
                supportFragmentManager,
                R.id.container,
                FRAGMENT_TAG,
                AttributesFragmentFactory()
            )
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Delivery happens after the fragments resume and is cleared again in onPause, so the
        // navigator can be reached only while this activity is in the foreground.
        ResultStore.deliver(ROUTER_TAG, router)
    }

    override fun onPause() {
        super.onPause()
        ResultStore.clear(ROUTER_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is read as a barcode scan, whatever the request code. The scanner gives
        // back only the code's text, so its format stays unknown.
        if (Activity.RESULT_OK == resultCode) {
            // If no text comes back, the intent is still dispatched and carries null instead of a
            // Barcode.
            val barcode = BarCodeScannerActivity.getScanResult(data)
            fragment?.viewModel?.dispatchIntent(
                ProductAttributesIntent.ApplyScannedBarcode(barcode?.let { Barcode(it, Barcode.BarcodeFormat.UNKNOWN) })
            )
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not finish the activity here;
        // the fragment asks before dropping unsaved edits.
        fragment?.viewModel?.dispatchIntent(ProductAttributesIntent.ConfirmClose)
    }

    /**
     * An inner class, so it can read productId from this activity's intent at the moment it is
     * invoked.
     */
    private inner class AttributesFragmentFactory : () -> ProductAttributesFragment {
        override fun invoke(): ProductAttributesFragment {
            return ProductAttributesFragment().apply { argumentProductId = productId }
        }
    }

    companion object {

        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val FRAGMENT_TAG = "product_attributes"
        private const val ROUTER_TAG = "product_attributes_router"

        /**
         * The product id is stored as a Long extra, which productId later reads back.
         */
        fun createIntent(context: Context, productId: Long): Intent {
            val intent = Intent(context, ProductAttributesActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            return intent
        }
    }

}
