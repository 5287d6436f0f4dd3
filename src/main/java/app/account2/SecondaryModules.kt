package app.account2

import org.koin.dsl.bind
import app.contracts.IActionCallback
import org.koin.dsl.module

/**
 * Регистрирует синглтон [ActionCallbackImpl], доступный также как [IActionCallback].
 */
val SecondaryModules = module {
    // bind also makes this same singleton resolvable when IActionCallback is requested.
    single<ActionCallbackImpl>(definition = ScopedDefinition) bind IActionCallback::class
}
