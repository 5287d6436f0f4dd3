/*
 * Koin module that registers ActiveSectionStore as a singleton built by ActiveSectionStoreFactory.
 */
package app.mainscreen.sections

import org.koin.dsl.module

internal val navigationModule = module {
    single(definition = ActiveSectionStoreFactory)
}
