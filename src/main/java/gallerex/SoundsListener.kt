package gallerex

import app.notification.NotificationSound

/**
 * GalleRexPresenter.onSoundChanged calls onSoundsUpdated first, before logging and
 * navigating back.
 */
interface SoundsListener {
    /**
     * @param newSound the sound which was selected
     */
    fun onSoundSelected(newSound: NotificationSound)

    /**
     * @param soundToPlay the sound to preview
     */
    fun onSoundPreviewed(soundToPlay: NotificationSound)

    /**
     * This method is called by [GalleRexPresenter] when the selected sound changed.
     */
    fun onSoundsUpdated()
}
