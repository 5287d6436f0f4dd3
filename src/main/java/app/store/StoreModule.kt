/*
 * Koin module holding one shared BadgeTracker and building a new BadgesViewModel for each request.
 */
package app.store

import app.badges.BadgeTracker
import app.badges.BadgesViewModel
import org.koin.dsl.module

object StoreModule {

    val module = module {
        single<BadgeTracker>(definition = StoreViewModelFactory.instance)
        factory<BadgesViewModel>(definition = StoreViewModelDefinition.instance)
    }

}
