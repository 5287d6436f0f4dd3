/*
 * Opens an email chooser for sending feedback. The message has one recipient, the given subject
 * and a three-line body: an info header, the current store id, and the device maker, model and SDK
 * level. It is started from the application instance, not from an activity.
 */
package app.dialog2

import android.content.Intent
import android.os.Build
import app.account2.ResourceStrings
import app.store4.StoreSession
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R

object FeedbackSharer {

    private val app: EcwidApplication = EcwidApplication.instance

    @JvmStatic
    fun sendFeedbackEmail(subject: String, email: String) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        val storeId = StoreSession.storeIdHolder.getStoreId()

        // The three strings are joined with "\n", so the body always has exactly three lines.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            arrayOf(
                ResourceStrings.getStringRes(R.string.feedback_additional_info),
                ResourceStrings.formatString(R.string.client_info_store_id, storeId),
                ResourceStrings.formatString(
                    R.string.client_info_device,
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                )
            ).joinToString("\n")
        )

        // The start comes from the application context, so the new-task flag is required. It is
        // set on the chooser intent, because that is the intent actually started.
        app.startActivity(Intent.createChooser(intent, ResourceStrings.getStringRes(R.string.feedback_chooser_title)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
