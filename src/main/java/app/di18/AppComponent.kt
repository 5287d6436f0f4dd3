/*
 * Implements FeatureDependencies by building one instance of each collaborator with the component
 * and returning that same instance from each getter, so repeated calls share state.
 */
package app.di18

import app.helpers.OrderHelper
import dependencies.FeatureDependencies
import dependencies.KeyedItem
import scopes.ViewModelScopes

class AppComponent : FeatureDependencies {
    private val dialogs = DialogPresenter()
    private val networking = OrderHelper()
    private val navigator = ViewModelScopes()
    private val branch = BranchConfig()

    override fun getConfig(): DialogPresenter {
        return dialogs
    }

    override fun getNetwork(): OrderHelper {
        return networking
    }

    override fun getStorage(): ViewModelScopes {
        return navigator
    }

    /**
     * The logger slot is filled by BranchConfig, exposed through its KeyedItem interface.
     */
    override fun getLogger(): KeyedItem {
        return branch
    }
}
