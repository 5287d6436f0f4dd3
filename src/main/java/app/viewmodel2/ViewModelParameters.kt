package app.viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * ViewModel definition
 *
 * @param clazz Clazz of the ViewModel instance
 * @param parameters Parameters injected into the ViewModel constructor
 * @param owner Owner of the ViewModel
 */
class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val parameters: ParametersDefinition?,
    val owner: ViewModelStoreOwner,
    val scope: Scope?,
) {
    /**
     * Both values are always null: they are vals with no constructor parameter and nothing assigns
     * them.
     */
    val extras: (() -> Bundle?)? = null
    val qualifier: Qualifier? = null
}
