/*
 * Shows a category's image by hosting CategoryImageFragment in a fragment-holder layout. The
 * fragment is built from the launching intent's image URL and category id.
 */
package com.ecwid.android.categories.details

import android.os.Bundle
import fragments.getOrAddFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

class CategoryImageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        supportFragmentManager.getOrAddFragment(R.id.container, CategoryImageFragment.TAG) {
            val imageUrl = intent.getStringExtra(CategoryImageFragment.EXTRA_IMAGE_URL)
            // A missing "parent_category_id" extra gives 0.
            val categoryId = intent.getLongExtra("parent_category_id", 0)
            CategoryImageFragment.create(imageUrl, categoryId)
        }
    }

    companion object
}
