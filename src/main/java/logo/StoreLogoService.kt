package logo

import app.account.settings2.AccountSettingsManager
import com.squareup.picasso.Picasso

/**
 * The signed-in store's logo image.
 */
class StoreLogoService private constructor() {

    /**
     * Drops the logo from the image cache, so its next display downloads it again.
     */
    fun invalidateStoreLogo() {
        val url = AccountSettingsManager.currentSettings.storeLogoUrl
        if (!url.isNullOrBlank()) {
            Picasso.get().invalidate(url)
        }
    }

    companion object {
        private val service = StoreLogoService()

        @JvmStatic
        fun getService(): StoreLogoService = service
    }
}
