package app.koin.modules

import app.cart3.CategoryCreationViewModel
import t0.ModuleDsl

@Suppress("unused")
object CoreModule {

    /**
     * CategoryCreationViewModel takes no constructor arguments, so this binding needs no other
     * definitions resolved first.
     */
    val appModule = ModuleDsl.module {
        factory { CategoryCreationViewModel() }
    }
}
