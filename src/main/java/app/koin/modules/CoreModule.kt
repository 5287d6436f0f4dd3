/*
 * Koin module creating a new CategoryCreationViewModel on each request.
 */
package app.koin.modules

import app.cart3.CategoryCreationViewModel
import org.koin.dsl.module

@Suppress("unused")
object CoreModule {

    val appModule = module {
        factory { CategoryCreationViewModel() }
    }
}
