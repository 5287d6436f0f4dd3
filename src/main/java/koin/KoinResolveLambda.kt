/*
 * Defers a lookup in the global Koin container: each invoke resolves the stored class, with its
 * optional qualifier and parameters factory, at call time.
 */
package koin

import kotlin.jvm.functions.Function0
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinResolveLambda(val clazz: Class<*>, val qualifier: Qualifier?, val parametersFactory: (() -> ParametersHolder)?) : Function0<Any?> {
    override fun invoke() : Any? {
        // GlobalContext.get() throws if Koin has not been started yet.
        return GlobalContext.get().get(clazz.kotlin, qualifier, parametersFactory)
    }
}
