/*
 * Holds the notification switches, which are read from two separate preference stores. The orders
 * and blog toggles live in the default store and default to true and false. The starter-site store
 * is exposed as preferences and keeps the view flag; NotificationsModel also reads the sound id
 * from it. @JvmField exposes the toggles as plain fields to Java, and the is… functions read the
 * current stored value on each call.
 */
package app.notification

import app.multiaccount.PrefsManager
import preferences.BooleanPreference

class NotificationPreferences {

  private val defaultPreferences =
    PrefsManager.getPrefs(PrefsManager.PrefsName.DEFAULT)

  val preferences =
    PrefsManager.getPrefs(PrefsManager.PrefsName.STARTER_SITE)

  @JvmField
  val ordersNotificationEnabled =
    BooleanPreference(defaultPreferences, KEY_ORDERS_NOTIFICATIONS_ENABLED, true)

  @JvmField
  val blogNotificationEnabled =
    BooleanPreference(defaultPreferences, KEY_BLOG_NOTIFICATIONS_ENABLED, false)

  internal val needToShowNotificationView =
    BooleanPreference(preferences, KEY_NEED_TO_SHOW_NOTIFICATION_VIEW, true)

  fun isOrdersNotificationEnabled(): Boolean = ordersNotificationEnabled.get()

  fun isBlogNotificationEnabled(): Boolean = blogNotificationEnabled.get()

  companion object {

    const val KEY_ORDERS_NOTIFICATIONS_ENABLED = "ordersNotificationEnabled"
    const val KEY_BLOG_NOTIFICATIONS_ENABLED = "blogNotificationEnabled"
    const val KEY_NEED_TO_SHOW_NOTIFICATION_VIEW = "notifications_show_view"
  }
}
