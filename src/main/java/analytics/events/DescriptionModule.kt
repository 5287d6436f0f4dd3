/*
 * Registers three Koin factories of EventTracker, each keyed by a DescriptionType constant's name,
 * so every lookup builds a new sender that opens an editor screen.
 */
package analytics.events

import app.ui.click2.DescriptionType
import org.koin.dsl.module
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.analytics5.EventTracker

val module: Module = module {

    // The key is the enum's name string, so renaming a constant changes the key that callers must
    // ask for.
    factory<EventTracker>(named(DescriptionType.PRODUCT_DESCRIPTION.name)) {
        ProductDescriptionEventSender()
    }

    factory<EventTracker>(named(DescriptionType.CATEGORY_DESCRIPTION.name)) {
        NumericEventSender()
    }

    factory<EventTracker>(named(DescriptionType.CATEGORY_DESCRIPTION_CREATION.name)) {
        MultilingualEventSender()
    }

}
