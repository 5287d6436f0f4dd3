/*
 * Registers the notifications feature at path "features/notifications" as a module holder that
 * depends on UiModule and UtilsModule.
 */
package app.notification

import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder

object NotificationsFeature : ModuleHolder(
  "features/notifications",

  UiModule,
  UtilsModule
)
