package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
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

    /**
     * Each call returns a new fragment instance.
     */
    override fun createFragment(factory: s_2): Fragment = CategoriesFragment()
}
