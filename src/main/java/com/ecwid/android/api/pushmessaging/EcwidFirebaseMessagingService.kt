/*
 * Receives Firebase push messages and token refreshes for the app. Every message goes to the
 * notification parser first. It is then routed to at most one of three handlers, tried in order:
 * the Parse router for order, blog or store pushes; the Zendesk chat handler when the own-brand
 * flag is on; and the Intercom handler when the platform flag allows it. A new token is handed to
 * each sender held by the push registrar.
 */
package com.ecwid.android.api.pushmessaging

import android.content.Intent
import android.util.Log
import bridge.NotificationParser
import app.bridge.PushRegistrar
import app.chat.ChatServiceDelegate
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.supportchat.ChatNotificationActivity
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.parse.PushRouter
import app.account2.FeatureFlags
import org.json.JSONException
import org.json.JSONObject
import pushhandlers.BillingDestination
import pushhandlers.FieldSpec
import zendesk.chat.Chat
import zendesk.chat.PushData

class EcwidFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Helpers are built lazily on first use, so the Intercom handler is only built when a message
     * reaches the last branch, for example.
     */
    private val notificationParser by lazy {
        NotificationParser(0)
    }

    private val tokenListeners by lazy {
        PushRegistrar(EcwidApplication.instance)
    }

    private val chatManager by lazy {
        ChatServiceDelegate.instance
    }

    private val chatPushHandler by lazy {
        BillingDestination(applicationContext)
    }

    private val intercomPushHandler by lazy {
        FieldSpec(EcwidApplication.instance)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // This runs for every message, whichever branch later handles it.
        notificationParser.dispatchMessage(message)

        // Checks whether the passed push data JSON contains the new order, blog or market redirect key
        if (with(chatManager) {
                (message.data["data"])?.let { data ->
                    setOf(
                        "ECWID_NEW_ORDER_NOTIFICATION_KEY",
                        "blog",
                        "storesData"
                    )
                }?.any { it -> (message.data["data"])!!.contains(it) } == true
            }) {

            // Such pushes are handed over to Parse's router
            message.data["data"]?.let { data ->
                val pushId = message.data["push_id"]

                // This branch is reached when the raw "data" string contains any of the three keys
                // as a substring, so a value that merely contains "blog" also routes here. A
                // missing push_id, time or channel is passed on as null.
                val time = message.data["time"]
                val channel = message.data["channel"]
                // Malformed JSON is reported as a non-fatal error and logged, and the push is then
                // dropped without reaching any other branch.
                try {
                    PushRouter.getInstance().handlePush(pushId, time, channel, JSONObject(data))
                } catch (e: JSONException) {
                    NonFatalExceptionsManager.reportNonFatal(e)
                    Log.i(
                        "FCMPush",
                        "Ignoring push because of JSON exception while processing: $data",
                        e
                    )
                }
            }
        } else if (FeatureFlags.ownBrandPlatform && with(chatPushHandler) {
                // The check passes only when the chat providers exist and recognise the payload as
                // one of their push types; a null type matches no enum constant.
                PushData.Type.values().contains(
                    Chat.INSTANCE.providers()?.pushNotificationsProvider()
                        ?.processPushNotification(message.data)?.type
                )
            }) {
            // The payload is processed a second time here to get the full push data for handling.
            val pushData = Chat.INSTANCE.providers()?.pushNotificationsProvider()?.processPushNotification(
                message.data
            )
            // A notification is shown only for MESSAGE pushes that the chat delegate accepts, and
            // only when both the author and the text are present.
            if (pushData != null && chatManager.onPushReceived(pushData) && pushData.type == PushData.Type.MESSAGE) {
                // NEW_TASK together with CLEAR_TASK makes the chat screen, when launched from this
                // intent, start in a fresh task.
                val intent = Intent(applicationContext, ChatNotificationActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val author = pushData.author
                if (author != null) {
                    val text = pushData.message
                    if (text != null) {
                        chatPushHandler.notifier.notifyChatMessage(author, text, intent)
                    }
                }
            }
        } else if (FeatureFlags.platformAllowed) {
            // Messages that are not Intercom pushes, or that arrive while the handler is disabled,
            // are ignored here.
            val data = message.data
            if (intercomPushHandler.enabled && intercomPushHandler.client.isIntercomPush(data)) {
                if (intercomPushHandler.enabled) {
                    intercomPushHandler.client.handlePush(application, data)
                }
            }
        }
    }

    /**
     * Each sender is given the refreshed token, after the base class has handled it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        tokenListeners.senders.forEach { it.sendToken(token) }
    }
}
