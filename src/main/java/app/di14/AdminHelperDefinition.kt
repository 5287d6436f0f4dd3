/*
 * Supplies the ShareLauncher for Koin; the lambda ignores its scope and parameters and always
 * returns one shared object.
 */
package app.di14

import app.contracts.ShareLauncher
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdminHelperDefinition {
    val instance: (Scope, ParametersHolder) -> ShareLauncher = {
            _: Scope, _: ParametersHolder ->
        ChromeTabEcwidAdminHelper
    }
}
