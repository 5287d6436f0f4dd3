package app.editor.request

import app.category2.MultilingualNameUpdater
import app.descriptions.MultilingualDescriptionEditorViewModel
import app.multilingual.LanguageSource
import app.multilingual.editor.MultilingualEditorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ProductModules {

    /**
     * Each entry resolves its dependencies through get() when the object is requested, so every
     * one must be declared in some loaded module.
     */
    val module: Module = module {
        // viewModel entries are kept per owner, while the factory entries below build a new object
        // on every lookup.
        viewModel {
            MultilingualEditorViewModel(
                productRepository = get(),
                categoryRepository = get(),
                analyticsTracker = get(),
            )
        }
        viewModel {
            MultilingualDescriptionEditorViewModel(
                productRepository = get(),
                analyticsTracker = get(),
            )
        }
        // Several bindings share the MultilingualNameUpdater type, so only the named qualifier
        // tells them apart; a lookup must pass exactly the same string.
        factory<MultilingualNameUpdater>(named("PRODUCT_NAME")) {
            ProductNameUpdater()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_RIBBON")) {
            ProductRibbonUpdater()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_SUBTITLE")) {
            ProductSubtitleUpdater()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_ATTRIBUTE")) {
            ProductAttributeUpdater()
        }
        factory<MultilingualNameUpdater>(named("SEO_TITLE")) {
            SeoTitleUpdater()
        }
        factory<MultilingualNameUpdater>(named("SEO_DESCRIPTION")) {
            SeoDescriptionUpdater()
        }
        factory<MultilingualNameUpdater>(named("CATEGORY_NAME")) {
            CategoryNameUpdater()
        }
        factory<MultilingualNameUpdater>(named("PRODUCT_CREATION_NAME")) {
            ProductCreationNameUpdater()
        }
        factory<MultilingualNameUpdater>(named("CATEGORY_CREATION_NAME")) {
            CategoryCreationNameUpdater()
        }
        // LanguageSource bindings follow the same rule: each qualifier must be unique for its
        // type.
        factory<LanguageSource>(named("PRODUCT_DESCRIPTION")) {
            ProductDescriptionSource()
        }
        factory<LanguageSource>(named("CATEGORY_DESCRIPTION")) {
            CategoryDescriptionSource()
        }
        factory<LanguageSource>(named("CATEGORY_DESCRIPTION_CREATION")) {
            CategoryCreationDescriptionSource()
        }
    }
}
