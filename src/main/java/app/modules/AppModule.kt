@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modules

import app.account2.CommonHelpers
import app.di.KoinModules
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object AppModule {
    @JvmField
    val module: Module = KoinModules.module { st ->
        val instanceFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TermsLinkBuilder::class,
            null,
            TermsLinkBuilderFactory.instance,
            Kind.Singleton,
            emptyList()
        )
        // Adds the singleton definition to this module; the returned factory is what start-up
        // creation must receive.
        val factory = CommonHelpers.registerSingleFactory(instanceFactory, st)
        // Eager modules queue the singleton so Koin builds it at start instead of on first lookup.
        if (st._createdAtStart) {
            st.prepareForCreationAtStart(factory)
        }
        Pair(st, factory)
    }
}
