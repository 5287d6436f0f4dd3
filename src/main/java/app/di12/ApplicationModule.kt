/*
 * When invoked on a Koin module, it registers the given context as one Application instance that
 * resolves as both Context and Application.
 */
package app.di12

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class ApplicationModule(
    private val context: Context,
) : Function1<Module, Unit> {
    override fun invoke(
        module: Module,
    ) {
        // The cast runs on first resolution and throws if the context is not an Application.
        val definition = module.single { context as Application }
        definition binds arrayOf(
            Context::class,
            Application::class,
        )
    }
}
