/*
 * Koin definition for DialogManager that ignores its arguments and always returns the shared
 * UpgradeDialogs object.
 */
package app.di14

import dialogs.DialogManager
import upgrade.UpgradeDialogs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsDefinition {
    val instance: (Scope, ParametersHolder) -> DialogManager = {
            _: Scope, _: ParametersHolder ->
        UpgradeDialogs
    }
}
