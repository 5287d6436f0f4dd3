/*
 * Combines stored preferences with the system notification state into enablement snapshots and
 * resolves the chosen notification sound. Each getter builds a fresh value on every access, and
 * the enablement getters log it, so nothing is cached except the lazily created helper.
 */
package app.notification

import io.reactivex.subjects.PublishSubject
import logging.Logger2
import logging.LoggerFactory

class NotificationsModel {

  val preferences = NotificationPreferences()
  // built on first use and given this model, since a helper's default model builds a helper again
  private val notificationsHelper by lazy { NotificationHelper(soundPreferences = this) }
  private val logger: Logger2 = LoggerFactory.getLogger("NotificationsModel")

  val orderEnablement: Enablement
    get() = Enablement(
      preferences.isOrdersNotificationEnabled(),
      notificationsHelper.areNotificationsEnabled()
    ).also { logger.debug("getOrderNotificationsEnablement: {}", it) }

  val blogEnablement: Enablement
    get() = Enablement(
      preferences.isBlogNotificationEnabled(),
      notificationsHelper.areNotificationsEnabled()
    ).also { logger.debug("getBlogNotificationsEnablement: {}", it) }

  val notificationSound: NotificationSound
    get() {
      // The sound id comes from the starter-site store, not the default one.
      val sound = preferences.preferences.getString(
        "notifications_sound_id_preferences",
        null
      )
      // A missing or unknown id falls back to DEFAULT.
      return NotificationSound.values().firstOrNull { it.id == sound }
        ?: NotificationSound.DEFAULT
    }

  data class Enablement(
    val enabledByPreferences: Boolean,
    val enabledByNotifications: Boolean
  ) {
    /**
     * True only when both the preference and the system allow notifications. For example, the
     * preference on with the system off gives false.
     */
    val enabled: Boolean = enabledByNotifications && enabledByPreferences
  }

  companion object {
    /**
     * These subjects live in the companion, so every model instance shares them. A PublishSubject
     * sends only to current subscribers and does not replay earlier items.
     */
    val enablementSubject: PublishSubject<Boolean> = PublishSubject.create()
    val blogSubject: PublishSubject<String> = PublishSubject.create()
  }
}
