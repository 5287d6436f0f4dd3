/*
 * Declares four getters through which an implementation supplies a DialogPresenter, an
 * OrderHelper, a ViewModelScopes and a KeyedItem.
 */
package dependencies

import app.di18.DialogPresenter
import app.helpers.OrderHelper
import scopes.ViewModelScopes

interface FeatureDependencies {
    fun getConfig(): DialogPresenter
    fun getNetwork(): OrderHelper
    fun getStorage(): ViewModelScopes
    fun getLogger(): KeyedItem
}
