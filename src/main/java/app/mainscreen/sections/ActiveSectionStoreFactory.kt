/*
 * Koin definition that builds the ActiveSectionStore on a new main-dispatcher coroutine scope with
 * its own job. The settings event flow comes from the Koin scope, and the preferences come from
 * the PrefsManager singleton.
 */
package app.mainscreen.sections

import app.multiaccount.PrefsManager
import app.product.model.ModelMappers
import app.util3.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveSectionStoreFactory : (Scope, ParametersHolder) -> ActiveSectionStore {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveSectionStore {
        val coroutineScope: CoroutineScope = AppHelpers.createScopeWithJob(Dispatchers.Main + ModelMappers.createJob())
        return ActiveSectionStore(
            prefsManager = PrefsManager.instance,
            sectionSettings = scope.get(),
            scope = coroutineScope,
        )
    }
}
