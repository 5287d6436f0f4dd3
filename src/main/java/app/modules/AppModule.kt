package app.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    @JvmField
    val module: Module = module {
        // One TermsLinkBuilder; an eager module has Koin build it at start instead of on first lookup.
        single<TermsLinkBuilder>(definition = TermsLinkBuilderFactory.instance)
    }
}
