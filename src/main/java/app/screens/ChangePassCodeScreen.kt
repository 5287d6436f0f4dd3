/*
 * Navigation destination that opens ChangePassCodeFragment with the requested purpose stored in
 * its arguments under "purpose".
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.passcode.view.ChangePassCodeFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * "purpose" is Serializable so it can go directly in a Bundle.
 */
class ChangePassCodeScreen(val purpose: ChangePassCodeFragment.Purpose) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = ChangePassCodeFragment().apply {
        // A newly built fragment has no arguments Bundle, and requireArguments throws
        // IllegalStateException on null, so a Bundle is created first.
        if (arguments == null) arguments = Bundle()
        requireArguments().putSerializable("purpose", this@ChangePassCodeScreen.purpose)
    }
}
