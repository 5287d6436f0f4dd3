/*
 * Zero-argument function that forwards each call to the blog articles fragment's onBackPressed().
 */
package app.blog.ui

import com.ecwid.android.ui.blogposts.BlogArticlesListFragment

class BlogArticlesBackHandler(private val fragment: BlogArticlesListFragment) : () -> Unit {
    override fun invoke() = fragment.onBackPressed()
}
