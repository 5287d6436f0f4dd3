/*
 * When invoked, it registers the given context as a Koin singleton of type Context.
 */
package app.di12

import android.content.Context
import org.koin.core.module.Module

class ContextModule(
    private val context: Context,
) : Function1<Module, Unit> {
    override fun invoke(
        module: Module,
    ) {
        module.single { context }
    }
}
