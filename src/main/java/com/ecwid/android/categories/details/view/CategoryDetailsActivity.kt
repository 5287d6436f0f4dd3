/*
 * Hosts the category details screen inside R.id.container, with a LegacyNavigator acting as the
 * router. onCreate pushes a CategoryDetailsScreen for the category id taken from the intent, and
 * back presses are sent to the router as a BackCommand. While the activity is resumed, the router
 * is handed to ResultStore under ROUTER_KEY; that key is cleared on pause.
 */
package com.ecwid.android.categories.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

import app.async2.BackCommand
import app.async2.PushCommand
import app.navigation2.CategoryDetailsScreen
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class CategoryDetailsActivity : BaseActivity() {

    private val router = LegacyNavigator(this, R.id.container)
    /**
     * An intent without the extra yields 0L.
     */
    private val categoryId: Long
        get() = intent.getLongExtra(ARG_CATEGORY_ID, 0L)

    /**
     * super is not called, so the router alone handles back navigation.
     */
    override fun onBackPressed() {
        router.navigate(arrayOf(BackCommand()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)
        router.navigate(arrayOf(PushCommand(CategoryDetailsScreen(categoryId))))
    }

    override fun onPause() {
        super.onPause()
        ResultStore.clear(ROUTER_KEY)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(ROUTER_KEY, router)
    }

    companion object IntentFactory {

        private const val ARG_CATEGORY_ID = "category_id"
        private const val ROUTER_KEY = "category_details_router"

        /**
         * Builds the only launch intent shown here, storing the id under ARG_CATEGORY_ID for the
         * categoryId getter.
         */
        fun createIntent(
            context: Context,
            categoryId: Long,
        ): Intent {
            return Intent(context, CategoryDetailsActivity::class.java)
                .apply {
                    putExtra(ARG_CATEGORY_ID, categoryId)
                }
        }
    }
}
