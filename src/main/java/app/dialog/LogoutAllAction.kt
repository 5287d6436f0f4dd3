package app.dialog

import app.analytics4.AnalyticsEvent
import com.ecwid.android.EcwidApplication

class LogoutAllAction(
    @JvmField
    val presenter: AccountSwitchPresenter
) : Function0<Unit> {
    /**
     * Tracks the event and empties the list before the application-wide logout runs; as the other
     * logout-all items do, the app then restarts after logout.
     */
    override fun invoke() {
        presenter.eventTracker.track(AnalyticsEvent.MULTI_ACCOUNT_LOGOUT_ALL)
        presenter.view.resetAccounts()
        EcwidApplication.instance.logoutAll()
        EcwidApplication.instance.onLogoutAll()
    }
}
