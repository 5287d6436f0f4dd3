/*
 * Builds and starts an intent that opens a chat with a customer's phone number in SMS, WhatsApp or
 * Telegram, then logs which messenger was used and from which screen. The companion's buildIntent
 * is shared with MessengerChooser, which uses it to test which messengers resolve before
 * sendToMessenger is called.
 */
package messenger.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics4.Analytics
import app.navigation.ScreenType
import com.ecwid.android.externalmessaging.impl.Messenger

class MessengerLauncher(
    val context: Context,
    private val analytics: Analytics
) {

    fun sendToMessenger(messenger: Messenger, customerAddress: String, screenType: ScreenType) {
        // Keep digits and a leading '+'
        val phone = sequence {
            // Trimming first keeps a '+' after leading spaces at index 0, so " +1 (555) 010-2"
            // becomes "+15550102", while any later '+' is dropped.
            customerAddress.trim().forEachIndexed { index, c ->
                if (c.isDigit() || index == 0 && c == '+') {
                    yield(c)
                }
            }
        }.joinToString(separator = "")

        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context that is not
        // an Activity.
        val intent =
            buildIntent(messenger, phone)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // If nothing can handle the intent, startActivity throws ActivityNotFoundException and the
        // analytics event below is not logged.
        context.startActivity(intent)
        // SMS is logged as "imessage". Both this when and buildIntent must be exhaustive, so a new
        // Messenger constant needs a branch in each.
        val options = when (messenger) {
            Messenger.SMS -> "imessage"
            Messenger.WHATSAPP -> "whatsapp"
            Messenger.TELEGRAM -> "telegram"
        }
        val screenName = when (screenType) {
            ScreenType.ORDER_DETAILS -> "order_details"
            ScreenType.CUSTOMER_PREVIEW -> "customer_details_in_order"
            ScreenType.CUSTOMER_DETAILS -> "customer_details"
            // UNKNOWN still logs the event, with an empty screen_name.
            ScreenType.UNKNOWN -> ""
        }

        analytics.logGlobalEvent(
            "choose_messenger",
            "screen_name" to screenName,
            "value" to options
        )
    }

    companion object {
        fun buildIntent(messenger: Messenger, phone: String): Intent = when (messenger) {
            Messenger.SMS ->
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phone}"))
            Messenger.WHATSAPP ->
                Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/${phone}"))
                    .apply {
                        // Setting the package restricts the wa.me link to the WhatsApp app, so the
                        // intent resolves only when WhatsApp is installed.
                        setPackage("com.whatsapp")
                    }
            // The cleaned number is passed as the domain parameter of the tg resolve link.
            Messenger.TELEGRAM ->
                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=${phone}"))
        }
    }
}
