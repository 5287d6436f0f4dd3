package app.promo3

import android.content.Intent
import android.net.Uri
import app.account2.ResourceStrings
import app.activity.ActivityLauncher
import app.promo2.PromoStrings
import logging.Logger2
import logging.LoggerFactory

/**
 * The shop app landing screen's actions: its web page button has the user's mail app compose the
 * promo email (recipient, subject and body from the promo strings).
 */
class PromoEmailPresenter {
    val logger = LoggerFactory.getLogger("PromoShopApp")
    val screenTracker = Logger2("Shop App Landing")

    fun openShopAppPromo() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(ResourceStrings.getStringRes(PromoStrings.shop_app_promo_email_to)))
            .putExtra(Intent.EXTRA_SUBJECT, ResourceStrings.getStringRes(PromoStrings.shop_app_promo_email_subject))
            .putExtra(Intent.EXTRA_TEXT, ResourceStrings.getStringRes(PromoStrings.shop_app_promo_email_body))
        ActivityLauncher.launch(intent)
    }
}
