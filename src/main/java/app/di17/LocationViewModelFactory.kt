package app.di17

import android.content.Context
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.account2.OnboardingPreferences
import app.chat.ChatServiceDelegate
import app.home.MainViewModel
import com.ecwid.android.EcwidApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds MainViewModel from the scope's dependencies
object LocationViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * The scope's Context is cast to EcwidApplication, so any other bound Context throws
     * ClassCastException. Chat, crash reporting and feature flags come from singletons, not the scope.
     */
    override fun invoke(s: Scope, p: ParametersHolder) = MainViewModel(
        application = s.get<Context>() as EcwidApplication,
        resultHandler = ChatServiceDelegate.instance,
        exceptionsManager = NonFatalExceptionsManager,
        preferences = s.get<OnboardingPreferences>(),
        settingsRepository = FeatureFlags,
        storeRepository = s.get<AccountSettingsManager>(),
    )
}
