package app.account

import com.ecwid.android.EcwidApplication
import com.ecwid.android.intercommunication.AbstractApplication

/**
 * The running application; written from its caller (app.today.DashboardPresenter).
 */
object ApplicationHolder {
    @JvmStatic
    fun instance(): AbstractApplication = EcwidApplication.instance
}
