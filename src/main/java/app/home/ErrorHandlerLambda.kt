/*
 * Handles a request failure by its cause: an HTTP 402 from Retrofit refreshes application data,
 * other Retrofit failures are reported as non-fatal, and every case except 402 makes the login
 * screen the new modal root.
 */
package app.home

import com.ecwid.android.retrofit.RetrofitError
import java.net.HttpURLConnection
import app.navigation4.NavigationHelper
import onboarding2.LoginScreen

class ErrorHandlerLambda(val viewModel: MainViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val cause = error.cause
        var navigated = false

        if (cause is RetrofitError) {
            if (cause.statusCode == HttpURLConnection.HTTP_PAYMENT_REQUIRED) {
                viewModel.application.refreshData()
                navigated = true
            } else {
                // Report every other request failure
                viewModel.exceptionsManager.reportNonFatal(cause)
            }
        }

        // Causes that are not RetrofitError also reach here, unreported.
        if (!navigated) {
            NavigationHelper.modalNavigator.newRootScreen(LoginScreen(viewModel.reloadPending))
        }
    }
}
