package app.listeners

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Written from its one caller, AppModules.allModules, which reads only [module]. The tree holds
 * none of the definitions this module carried, so it declares none; types still bound nowhere
 * fail at their inject() as they would without it.
 */
object ListenerModule {
    val module: Module = module { }
}
