package ui.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys

interface FragmentDestination : FragmentKeys {
    /**
     * Called before the transaction opens; onPrepared runs later, inside it.
     */
    fun createFragment(factory: FragmentFactory): Fragment

    /** Called inside the transaction, right before the fragment is put into the container. */
    fun onPrepared() {}
}
