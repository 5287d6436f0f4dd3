package app.viewmodel2

import android.os.Bundle
import androidx.lifecycle.y0_2
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import w4.Scope

/**
 * ViewModel definition
 *
 * @param clazz Clazz of the ViewModel instance
 * @param parameters Parameters injected into the ViewModel constructor
 * @param owner Owner of the ViewModel
 */
class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val parameters: Function0<ParametersHolder>,
    val owner: y0_2,
    val scope: Scope,
) {
    /**
     * Both values are always null: they are vals with no constructor parameter and nothing assigns
     * them.
     */
    val extras: Function0<Bundle?>? = null
    val qualifier: Qualifier? = null
}
