/*
 * Navigation destination for the categories list: createFragment returns a new CategoriesFragment
 * on each call, and getFactoryName delegates to FragmentKeys.FactoryNames with this instance.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.categories.view.CategoriesFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Opens [CategoriesFragment]; no extra arguments are passed.
 */
class CategoriesScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = CategoriesFragment()
}
