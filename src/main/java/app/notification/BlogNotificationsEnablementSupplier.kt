/*
 * A function object that returns the account settings' enablement value on each call.
 */
package app.notification

import app.contracts.AccountSettings

class BlogNotificationsEnablementSupplier(
  private val model: AccountSettings
) : () -> Any? {
  override fun invoke(): Any? {
    return model.enablement
  }
}
