/*
 * Builds a Koin module that supplies order reminder view models and the preferences they use.
 */
package di

import app.lorrovo.OrderDetailsReminderViewModel
import org.koin.dsl.module

object DiModules {
    val module =
        module {
            single { ReminderPreferences() }
            // Each lookup builds a new view model: the caller passes orderId, then storeId, and
            // get() resolves the third argument from the container.
            factory { (orderId: String, storeId: Long) ->
                OrderDetailsReminderViewModel(
                    orderId,
                    storeId,
                    get(),
                )
            }
        }
}
