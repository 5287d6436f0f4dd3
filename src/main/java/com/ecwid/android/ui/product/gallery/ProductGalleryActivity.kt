/*
 * Hosts one gallery fragment in the container. The fragment is built from the intent's product id
 * and position extras when FragmentUtils has to add it under its tag. Back presses go to that
 * fragment. A navigator bound to the same container is handed to ResultStore while fragments are
 * resumed and cleared on pause.
 */
package com.ecwid.android.ui.product.gallery

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.async.FragmentUtils
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class ProductGalleryActivity : BaseActivity() {

    /**
     * Bound to R.id.container, the same view that holds the gallery fragment.
     */
    val router = LegacyNavigator(this, R.id.container)

    lateinit var fragment: ProductGalleryFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        fragment = FragmentUtils.getOrAddFragment(
            supportFragmentManager,
            R.id.container,
            "product_gallery_fragment",
            {
                // Missing extras default to 0 for both the product id and the position.
                val productId = intent.getLongExtra("product_id", 0)
                val position = intent.getIntExtra("position", 0)

                val galleryFragment = ProductGalleryFragment()
                galleryFragment.arguments = bundleOf(
                    "product_id" to productId,
                    "position" to position,
                )
                galleryFragment
            }
        )
    }

    /**
     * super.onBackPressed is not called, so the default back handling runs only if the fragment
     * triggers it.
     */
    override fun onBackPressed() {
        fragment.onBackPressed()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver("product_gallery_router", router)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the deliver call in onResumeFragments, so the router is available under
        // this key only between resume and pause.
        ResultStore.clear("product_gallery_router")
    }

}
