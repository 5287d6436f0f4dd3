package app.store

import app.badges.BadgeTracker
import app.badges.BadgesViewModel
import app.modules.ModuleDsl

object StoreModule {

    val module = ModuleDsl.createModule {
        single<BadgeTracker>(definition = StoreViewModelFactory.instance)
        // Each request builds a new BadgesViewModel; all share the single BadgeTracker.
        factory<BadgesViewModel>(definition = StoreViewModelDefinition.instance)
    }

}
