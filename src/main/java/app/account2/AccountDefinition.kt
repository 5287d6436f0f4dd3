package app.account2

import app.accounts.AccountItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountDefinition : (Scope, ParametersHolder) -> AccountItem {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountItem {
        // Ignores scope and parameters. TertiaryModules registers it as factory, so each get is
        // new.
        return AccountItem()
    }
}
