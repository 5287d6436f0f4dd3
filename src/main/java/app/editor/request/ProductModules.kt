/*
 * Declares a Koin module for the product and category text editors: two view models plus named
 * factories that supply the updater or language source for one editor field. Callers pick the
 * implementation by qualifier name.
 */
package app.editor.request

import app.category2.CategoryNameEventPublisher
import app.category2.CategoryNameRemoteUpdater
import app.category2.LocalNameUpdater
import app.category2.MultilingualNameUpdater
import app.category2.NameSyncRequester
import app.category2.NameUpdateRequester
import app.category2.ProductSeoDescriptionUpdater
import app.category2.ProductSeoTitleUpdater
import app.category2.ProductSubtitleUpdater
import app.category2.RemoteNameLoader
import app.multilingual.LanguageSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ProductModules {

    val module: Module = module {
        // viewModel entries are kept per owner, while the factory entries below build a new object
        // on every lookup.
        // Both editors take the entity info (and the description editor its data) as parameters.
        viewModel(definition = EntityDetailsFactory)
        viewModel(definition = EntityEditorPresenterFactory)
        // Each qualifier selects one MultilingualNameUpdater implementation, and the qualifier
        // string must match exactly what the requesting code passes to named(), since all nine
        // entries share the same type.
        factory<MultilingualNameUpdater>(named("PRODUCT_NAME")) {
            NameUpdateRequester()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_RIBBON")) {
            NameSyncRequester()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_SUBTITLE")) {
            ProductSubtitleUpdater()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_ATTRIBUTE")) {
            RemoteNameLoader()
        }
        factory<MultilingualNameUpdater>(named("SEO_TITLE")) {
            ProductSeoTitleUpdater()
        }
        factory<MultilingualNameUpdater>(named("SEO_DESCRIPTION")) {
            ProductSeoDescriptionUpdater()
        }
        factory<MultilingualNameUpdater>(named("CATEGORY_NAME")) {
            CategoryNameRemoteUpdater()
        }
        // The creation qualifiers are separate from the edit ones, so a new product or category
        // name resolves to a different updater than an existing one.
        factory<MultilingualNameUpdater>(named("PRODUCT_CREATION_NAME")) {
            LocalNameUpdater()
        }
        factory<MultilingualNameUpdater>(named("CATEGORY_CREATION_NAME")) {
            CategoryNameEventPublisher()
        }
        // Description editors resolve a LanguageSource instead, built by shared definition objects
        // rather than inline lambdas, with separate entries for category editing and category
        // creation.
        factory<LanguageSource>(named("PRODUCT_DESCRIPTION"), definition = ResourceKeyFactory)
        factory<LanguageSource>(named("CATEGORY_DESCRIPTION"), definition = ValueKeyFactory)
        factory<LanguageSource>(named("CATEGORY_DESCRIPTION_CREATION"), definition = LanguageValueFactory)
    }
}
