/*
 * Hosts product details in a single fragment container. On creation the navigator pushes a
 * ProductDetailsScreen for the intent's product id, and back presses go to the same navigator. The
 * navigator is handed to ResultStore under two keys while fragments are resumed, and cleared on
 * pause. A result with request code 100 triggers an app-wide data sync.
 */
package com.ecwid.android.ui.product.productdetails.view

import android.content.Intent
import android.os.Bundle
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.async2.BackCommand
import app.async2.PushCommand
import app.navigation2.LegacyNavigator
import app.navigation2.ProductDetailsScreen
import app.navigation2.ResultStore

class ProductDetailsActivity : BaseActivity() {

    private val router = LegacyNavigator(this, R.id.container)

    /**
     * Read from the intent on every access; an intent without the extra yields 0.
     */
    private val productId: Long
        get() = intent.getLongExtra(EXTRA_PRODUCT_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        router.navigate(arrayOf(PushCommand(ProductDetailsScreen(productId))))
    }

    override fun onBackPressed() {
        // super is not called, so the navigator's back command replaces the default back handling.
        router.navigate(arrayOf(BackCommand()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            EcwidApplication.instance.syncData()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver("ProductDetailsRouter", router)
        ResultStore.deliver("add_menu_router", router)
    }

    override fun onPause() {
        ResultStore.clear("ProductDetailsRouter")
        ResultStore.clear("add_menu_router")
        super.onPause()
    }

    companion object {

        private const val EXTRA_PRODUCT_ID = "product_id"
    }
}
