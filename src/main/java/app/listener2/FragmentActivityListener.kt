/*
 * Auth lifecycle callbacks for fragment-based flows: started, finished, cancelled, and a result
 * that carries the FragmentActivity. NoOpFragmentActivityListener gives all four empty bodies, as
 * a default that does nothing.
 */
package app.listener2

import androidx.fragment.app.FragmentActivity

interface FragmentActivityListener {

    fun onFragmentAuthResult(activity: FragmentActivity)

    fun onFragmentAuthStarted()

    fun onFragmentAuthFinished()

    fun onFragmentAuthCancelled()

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
