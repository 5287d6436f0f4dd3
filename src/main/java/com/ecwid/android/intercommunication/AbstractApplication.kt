/*
 * Declares an abstract Application base with no logic of its own. Subclasses must supply every
 * hook: intent handling, session lifecycle, activity tracking, data refresh and sync, stream
 * opening, navigation, badges, push, event tracking and account state.
 */
package com.ecwid.android.intercommunication

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import java.io.InputStream

abstract class AbstractApplication : Application() {

    /**
     * The five account states that setAccountState accepts.
     */
    enum class AccountState {
        ACTIVE, SUSPENDED, TRIAL, LOGGED_OUT, UNDEFINED
    }

    abstract fun handleIntent(intent: Intent)

    abstract fun startSession()

    abstract fun initializeSession()

    abstract fun clearSession()

    abstract fun attachActivity(activity: Activity)

    /**
     * The activity may be null, so implementations must handle a visibility change with no
     * activity given.
     */
    abstract fun updateActivityVisibility(activity: Activity?, isVisible: Boolean)

    abstract fun refreshData()

    abstract fun syncData()

    abstract fun openStream(uri: Uri): InputStream

    /**
     * The state may be null, so implementations must cope with nothing to restore.
     */
    abstract fun restoreActivityState(activity: BaseActivity, state: Parcelable?)

    abstract fun navigateTo(destination: String?)

    abstract fun showBadgeCount(count: Int)

    abstract fun refreshPush()

    abstract fun releaseResources()

    abstract fun trackEvent(event: Long, category: String, action: String)

    abstract fun setAccountState(state: AccountState)

}
