package ui.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.async2.FragmentKeys

interface ExternalDestination : FragmentKeys {
    fun createIntent(activity: FragmentActivity): Intent

    /**
     * FragmentNavigator calls this before starting the intent, then, once the intent has started,
     * finishes the host itself.
     */
    fun finishHost() {}
}
