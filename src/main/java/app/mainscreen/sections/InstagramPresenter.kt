/*
 * Presenter for a StoreView. On the main thread it reacts to InstagramEvents.Dismissed by posting
 * showNotification to the main looper 500 ms later. Reset drops the view and unregisters from the
 * default EventBus.
 */
package app.mainscreen.sections

import android.os.Handler
import android.os.Looper
import app.account.settings2.AccountSettingsManager
import app.instagram.InstagramEvents
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class InstagramPresenter : ViewContract<StoreView> {

    var view: StoreView? = null

    override fun reset() {
        view = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstagramReceived(ig: InstagramEvents.Dismissed) {
        Handler(Looper.getMainLooper()).postDelayed({ showNotification() }, 500)
    }

    val settings = AccountSettingsManager

    private fun showNotification() {
    }
}
