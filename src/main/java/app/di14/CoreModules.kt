/*
 * Registers the coroutine infrastructure: a CoroutineScope qualified by DataSourceType.REPOSITORY,
 * so injections must ask for that name, and the repository dispatcher provider.
 */
package app.di14

import app.coroutines.DispatcherProvider
import datasource.DataSourceType
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CoreModules {
    val coreModule: Module = module {
        single<CoroutineScope>(named(DataSourceType.REPOSITORY), definition = CoroutineScopeDefinition.instance)
        single<DispatcherProvider>(definition = RepositoryDispatchersDefinition.instance)
    }
}
