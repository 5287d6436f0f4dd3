/*
 * Pairs a Koin module with the qualifier it is registered under.
 */
package app.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

class QualifiedModule(
        val qualifier: Qualifier,
        val module: Module
)
