/*
 * Hosts the description editor for a product or a category in a single fragment container.
 * onCreate reads the entity id from the intent and asks FragmentHelper for the fragment under a
 * fixed tag, building a new one only through the factory lambda. The navigator is handed to
 * ResultStore under a fixed key in onResumeFragments, and that key is cleared again in onPause.
 */
package com.ecwid.android.descriptioneditor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

import fragments.FragmentHelper

import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class DescriptionEditorActivity: BaseActivity() {

    private val router: LegacyNavigator =
        LegacyNavigator(
            activity = this,
            containerId = R.id.container
        )
    private lateinit var fragment: DescriptionEditorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        // Both extras are read as nullable Long. createIntent sets only the category id, so for
        // intents built there the product id is null.
        val productId: Long? = intent.getSerializableExtra(INTENT_OPTION_PRODUCT_ID) as Long?
        val categoryId: Long? = intent.getSerializableExtra(INTENT_OPTION_CATEGORY_ID) as Long?

        fragment = FragmentHelper.findOrAdd(
            fragmentManager = supportFragmentManager,
            containerId = R.id.container,
            tag = DESCRIPTION_EDITOR_FRAGMENT_TAG
        ) {
            // The product id wins when both ids are present. If neither is set, the factory throws
            // IllegalStateException.
            when {
                productId != null -> DescriptionEditorFragment().apply { argumentProductId = productId }
                else -> DescriptionEditorFragment().apply {
                    argumentCategoryId = categoryId ?: throw IllegalStateException("Activity opened without entity id")
                }
            }
        }
    }

    /**
     * Back is forwarded to the fragment's dismiss instead of the default finish. The fragment is
     * assigned in onCreate, so it is set by the time back can be pressed.
     */
    override fun onBackPressed() {
        fragment.dismiss()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(key = DESCRIPTION_EDITOR_ROUTER_KEY, presenter = router)
    }

    override fun onPause() {
        super.onPause()
        ResultStore.clear(key = DESCRIPTION_EDITOR_ROUTER_KEY)

    }

    companion object{

        private const val INTENT_OPTION_PRODUCT_ID = "productId"
        private const val INTENT_OPTION_CATEGORY_ID = "categoryId"

        private const val DESCRIPTION_EDITOR_FRAGMENT_TAG = "description_editor"

        private const val DESCRIPTION_EDITOR_ROUTER_KEY = "category_description_router"

        private fun buildIntent(from: Context) =
            Intent(from,
                DescriptionEditorActivity::class.java)

        /**
         * For example, createIntent(ctx, 42) puts 42 under the category extra, so onCreate builds
         * the editor for category 42.
         */
        fun createIntent(context: Context, categoryId: Long): Intent =
            buildIntent(from = context).apply {
                putExtra(INTENT_OPTION_CATEGORY_ID, categoryId)
            }
    }
}
