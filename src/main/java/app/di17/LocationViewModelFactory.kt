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
     * ClassCastException. Chat and crash reporting come from singletons, not the scope.
     */
    override fun invoke(s: Scope, p: ParametersHolder) = MainViewModel(
        app = s.get<Context>() as EcwidApplication,
        chat = ChatServiceDelegate.instance,
        crashes = NonFatalExceptionsManager,
        prefs = s.get<OnboardingPreferences>(),
        flags = s.get<FeatureFlags>(),
        account = s.get<AccountSettingsManager>(),
    )
}
