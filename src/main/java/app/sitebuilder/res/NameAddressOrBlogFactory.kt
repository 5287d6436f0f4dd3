package app.sitebuilder.res

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.blogposts.BlogArticlesListFragment
import ui.navigation.FragmentDestination

/**
 * The dashboard's article list (written from its callers, the blog and articles headers of the
 * dashboard, which pass kind 1): with isBlog the store blog's posts, otherwise the help articles.
 */
class NameAddressOrBlogFactory(val kind: Int, val isBlog: Boolean) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
        BlogArticlesListFragment().apply { arguments = bundleOf("is_blog" to isBlog) }
}
