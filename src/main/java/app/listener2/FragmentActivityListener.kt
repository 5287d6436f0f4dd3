package app.listener2

import androidx.fragment.app.FragmentActivity
import app.account2.RepositoryFeature
import app.navigation4.NavigationHelper

interface FragmentActivityListener {

    fun onFragmentAuthResult(activity: FragmentActivity)

    fun onFragmentAuthStarted()

    fun onFragmentAuthFinished()

    fun onFragmentAuthCancelled()

    /** Signs the user out of the app. Written from its caller (ProfileUiHandler). */
    fun signOut() {
        RepositoryFeature.requireApplication().logout()
    }

    /** Closes the screen in front. Written from its caller (ProfileUiHandler). */
    fun closeScreen() {
        NavigationHelper.navigateBack()
    }

    /**
     * Ignores all fragment auth callbacks; this is what DefaultListenerProvider returns.
     */
    object NoOpFragmentActivityListener : FragmentActivityListener {
        override fun onFragmentAuthResult(activity: FragmentActivity) {
        }

        override fun onFragmentAuthStarted() {
        }

        override fun onFragmentAuthFinished() {
        }

        override fun onFragmentAuthCancelled() {
        }
    }
}
