/*
 * Navigation destination that creates a new MemoFragment on every request, ignores the factory
 * passed in and does nothing when prepared.
 */
package game.memo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.features.memo.impl.MemoFragment
import ui.navigation.FragmentDestination

class MemoFragmentFactory : FragmentDestination {
    override fun createFragment(fragmentManager: FragmentFactory): Fragment = MemoFragment()

    override fun onPrepared() {}

    override fun getFactoryName(): String = FragmentKeys.FactoryNames.nameOf(this)
}
