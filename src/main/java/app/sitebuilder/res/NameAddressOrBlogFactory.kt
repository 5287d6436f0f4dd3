package app.sitebuilder.res

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment
import com.ecwid.android.ui.blogposts.BlogArticlesListFragment
import ui.navigation.FragmentDestination

/**
 * Two screens behind one destination, picked by [kind] (written from its callers): 0 is the name
 * and address screen, with [flag] as its is_from_wizard argument (the site wizard passes true);
 * 1 is the articles list, with [flag] as is_blog (the dashboard's blog header passes true, its
 * articles header false).
 */
class NameAddressOrBlogFactory(private val kind: Int = 0, private val flag: Boolean = false) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        1 -> BlogArticlesListFragment().apply { arguments = bundleOf("is_blog" to flag) }
        else -> NameAndAddressFragment().apply { arguments = bundleOf("is_from_wizard" to flag) }
    }
}
