package core

import com.ecwid.android.EcwidApplication
import functions.ValueSupplier

/** The closing step of a logout (Application.logout): the logged-out store's data is deleted. */
class SessionClosedHandler(private val app: EcwidApplication) : ValueSupplier<Unit> {
    override fun get() {
        app.clearUserData()
    }
}
