package app.listener2

import android.app.Activity

interface ActivityListener {

    fun onAuthStarted(activity: Activity, provider: String)

    fun onAuthFinished(activity: Activity)

    fun onAuthResult(activity: Activity, provider: String, success: Boolean)

    /**
     * Ignores every auth callback; DefaultListenerProvider hands it out until another provider is
     * installed.
     */
    object NoOpActivityListener : ActivityListener {
        override fun onAuthStarted(activity: Activity, provider: String) {
        }

        override fun onAuthFinished(activity: Activity) {
        }

        override fun onAuthResult(activity: Activity, provider: String, success: Boolean) {
        }
    }
}
