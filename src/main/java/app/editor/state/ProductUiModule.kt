/*
 * Registers Koin factories that take a product id parameter: one builds a
 * MultilingualEditorViewModel with injected AccountSettings and NavigationHelper, the other builds
 * a RibbonColorController.
 */
package app.editor.state

import app.account.settings2.AccountSettings
import org.koin.dsl.module
import app.product.edit.MultilingualEditorViewModel
import app.navigation4.NavigationHelper
import org.koin.core.module.Module
import app.ribbon.RibbonColorController

val module: Module = module {
    factory { (id: Long) ->
        MultilingualEditorViewModel(id, get<AccountSettings>(), get<NavigationHelper>())
    }

    factory { (id: Long) ->
        RibbonColorController(id)
    }
}
