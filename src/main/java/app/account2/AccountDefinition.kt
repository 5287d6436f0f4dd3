/*
 * Koin definition that ignores its scope and parameters and builds a new RealmStorage on every
 * call.
 */
package app.account2

import storage.RealmStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountDefinition : (Scope, ParametersHolder) -> RealmStorage {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmStorage {
        return RealmStorage()
    }
}
