package app.auth4

import com.ecwid.android.intercommunication.AbstractApplication

/**
 * Host-side hooks: application access, the busy indicator, and session start and end.
 */
interface AppHost {

    fun getApplication(): AbstractApplication
    fun setBusy(busy: Boolean)
    fun initSession()
    fun closeSession()
    /** Finishes the screen this host stands for. */
    fun finish()
}
