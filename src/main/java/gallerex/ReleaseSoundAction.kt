/*
 * Adapts a fragment into a no-argument function that finishes the sound change through its
 * presenter.
 */
package gallerex

import com.ecwid.android.settings.notifications.sounds.GalleRexFragment

/**
 * Calls [GalleRexPresenter.onSoundChanged] on the fragment's presenter.
 */
internal class ReleaseSoundAction(private val fragment: GalleRexFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onSoundChanged()
    }
}
