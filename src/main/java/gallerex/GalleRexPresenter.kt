package gallerex

import app.notification.NotificationSound
import app.notification.NotificationsModel
import app.logging3.AppLog
import app.navigation4.NavigationHelper

class GalleRexPresenter(val listener: SoundsListener) {
    private val analytics = AppLog.logger(GalleRexPresenter::class)

    var selectedSound: NotificationSound? = null

    /**
     * Each presenter owns its own player, and onSoundChanged releases it as its last step.
     */
    val player = SoundPlayer()

    val subscribers = app.notification.NotificationsModel()


    /**
     * Takes the stored sound as the selection and checks its row.
     */
    fun onBecomeVisible() {
        val sound = subscribers.notificationSound
        selectedSound = sound
        listener.onSoundPreviewed(sound)
    }

    /**
     * Stops any preview still playing when the screen is hidden.
     */
    fun onBecomeHidden() {
        player.release()
    }

    /**
     * Notifies the listener, logs the selected sound, navigates back and releases the player.
     */
    fun onSoundChanged() {
        listener.onSoundsUpdated()

        // selectedSound is interpolated as is, so a null sound logs as "sound=null".
        analytics.a("notification_sound_changed; sound=$selectedSound", null)

        NavigationHelper.instance.navigateBack()
        player.release()
    }
}
