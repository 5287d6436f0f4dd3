package app.customers

import android.content.Intent
import android.net.Uri
import app.account2.ResourceStrings
import app.activity.ActivityLauncher
import com.myeshop.android.R

/**
 * Opens a mail app with a message to a customer: the store name as subject and a greeting by name
 * as the first line.
 */
object CustomerEmailSender {
    fun sendEmail(email: String?, customerName: String?, storeName: String?) {
        val greeting = if (customerName.isNullOrBlank()) {
            ResourceStrings.getStringRes(R.string.customer_no_name_mail_greeting)
        } else {
            ResourceStrings.formatString(R.string.customer_mail_greeting, customerName)
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(email.orEmpty())))
            .putExtra(Intent.EXTRA_SUBJECT, storeName.orEmpty())
            .putExtra(Intent.EXTRA_TEXT, greeting)
        ActivityLauncher.launch(intent)
    }
}
