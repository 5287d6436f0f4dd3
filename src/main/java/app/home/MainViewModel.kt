/*
 * Holds the dependencies and flags that the home handlers read: ErrorHandlerLambda passes
 * reloadPending to the login screen and reports through exceptionsManager, and ResultEventLambda
 * calls resultHandler.updateUserInfo.
 */
package app.home

import app.account.settings2.AccountSettingsManager
import androidx.lifecycle.ViewModel
import app.chat.ChatServiceDelegate
import com.ecwid.android.EcwidApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.ecwid.android.utils.files.ClearCacheWorker
import app.account2.FeatureFlags
import app.account2.OnboardingPreferences
import app.perf2.ScreenTracker

class MainViewModel(
    val application: EcwidApplication,
    val resultHandler: ChatServiceDelegate,
    val exceptionsManager: NonFatalExceptionsManager,
    val preferences: OnboardingPreferences,
    val settingsRepository: FeatureFlags,
    val storeRepository: AccountSettingsManager,
) : ViewModel() {
    /**
     * Plain mutable flag, read when ErrorHandlerLambda builds the login screen.
     */
    var reloadPending = false
    var resetToDashboard = false

    val cacheClearer = ClearCacheWorker

    internal val analytics = ScreenTracker
}
