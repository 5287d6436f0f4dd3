/*
 * Handles Parse push broadcasts. When a push is opened, it sends the user to a known deep link or
 * to the main screen. When a push is received, the JSON payload is parsed off the main thread and
 * dispatched by notification type. Order-creation pushes are filtered by link scheme, store id and
 * push version, and deduplicated by order id under a shared lock before an async task takes over.
 * Blog pushes go to their own handler. Untyped pushes that carry store data post a notification
 * that opens a market listing, and errors in the async block are reported as non-fatal.
 */
package com.ecwid.android.api.pushmessaging

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import apiconfig.JsonConfigs
import background.createAsync
import bridge.DataRecord
import bridge.DeepLinkResolver
import bridge.FieldMode
import bridge.OrderNotificationTask
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.parse.PLog
import com.parse.ParseAnalytics
import com.parse.ParsePushBroadcastReceiver
import app.notification.NotificationData
import app.notification.NotificationHelper
import orderstats.NotificationHandler
import orderstats.OrderNotificationStats
import orderstats.ReceiveNotification
import org.json.JSONException
import org.json.JSONObject
import redirects.FieldSpec
import startup.AppInitializer
import app.store4.StoreSession
import app.util2.BrandResolver
import app.util2.MarketLauncher

open class PushReceiver : ParsePushBroadcastReceiver() {

    private val parser = JsonConfigs
    private val orderNotificationHandler = DataRecord()
    private val blogArticleHandler = FieldMode()
    private val marketRedirectSource = FieldSpec()


    /**
     * Returns without doing anything when the intent or its payload is missing or blank; otherwise
     * it always starts activities, either a deep-link view or the main screen.
     */
    public final override fun onPushOpen(context: Context, intent: Intent?) {
        val intentData = intent?.getStringExtra(KEY_PUSH_DATA)
        if (intentData.isNullOrBlank() || intent == null) {
            return
        }

        ParseAnalytics.trackAppOpenedInBackground(intent)

        // A malformed payload is reported and yields no URI, so the user lands on the main screen
        // instead of the open failing.
        var uri = try {
            val jsonData = intent.getStringExtra(KEY_PUSH_DATA)?.let { JSONObject(it) }
            val urlString = jsonData?.optString(KEY_URI)
            urlString?.let { Uri.parse(it) }
        } catch (e: JSONException) {
            NonFatalExceptionsManager.reportNonFatal(e)
            PLog.e(TAG, "Unexpected JSONException when receiving push data: ", e)
            null
        }

        // A null URI has a null scheme and also ends up null here, so any unrecognised or missing
        // link falls back to the main activity.
        if (uri?.scheme !in DeepLinkResolver.KNOWN_SCHEMES) {
            uri = null
        }

        val activityIntent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            Intent(context, EcwidActivity::class.java)
        }
        // The push extras, including the raw payload, are copied so the opened activity can read
        // them.
        val extras = intent.extras
        if (extras != null) {
            activityIntent.putExtras(extras)
        }

        // The parent stack built from EcwidActivity lets back navigation from a deep link return
        // to the main screen.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(EcwidActivity::class.java)
        stackBuilder.addNextIntent(activityIntent)
        stackBuilder.startActivities()
    }

    /**
     * Does not call the base implementation, so whether anything is shown is decided entirely
     * here; a missing or blank payload stops at once.
     */
    public final override fun onPushReceive(context: Context, intent: Intent?) {
        val jsonData = intent?.getStringExtra(KEY_PUSH_DATA)?.takeUnless { it.isBlank() } ?: return

        intent?.extras?.let { bundle ->
            createAsync(onError = ::onNotificationProcessingError) {
                // Parsing happens inside the async block, so a parse failure reaches
                // onNotificationProcessingError rather than the broadcast thread.
                val notification = parser.parse<Notification>(jsonData)
                if (notification != null) {
                    // The first non-null type decides the branch; a null, empty or all-null types
                    // list takes the null branch.
                    when (notification.types?.firstOrNull { it != null }) {
                        Notification.NotificationType.ORDER_CREATE -> {
                            val handler = orderNotificationHandler
                            val orderNotification = handler.parser.parse<NewOrderNotification>(jsonData)
                            if (orderNotification != null) {
                                // Only known deep links are used, switched to the scheme of the current brand
                                val uri = Uri.parse(orderNotification.link)
                                    .takeIf { it.scheme in DeepLinkResolver.KNOWN_SCHEMES }
                                    ?.let {
                                        // For example, a link with a known scheme under the IONOS
                                        // brand keeps its host and path but gets the scheme
                                        // "ecom".
                                        val scheme = when (BrandResolver.resolveBrand()) {
                                            BrandResolver.BrandType.LIGHTSPEED -> "brand-ecom"
                                            BrandResolver.BrandType.WHITE_LABEL -> "myeshop-app"
                                            BrandResolver.BrandType.IONOS -> "ecom"
                                            BrandResolver.BrandType.MITIEN -> "partner-app"
                                            else -> "store-admin"
                                        }
                                        if (it.scheme != scheme) it.buildUpon().scheme(scheme).build() else it
                                    }
                                // Pushes for another store, or with any push version other than 3,
                                // are dropped without a report.
                                if (uri != null &&
                                    StoreSession.storeIdHolder.getStoreIdText() == orderNotification.storeId &&
                                    orderNotification.pushVersion == 3
                                ) {
                                    val orderId = orderNotification.alert?.args?.firstOrNull()
                                    if (orderId != null) {
                                        // Each order id is handled only once
                                        val alreadyReceived = synchronized(handler.lock) {
                                            // The set add returns false for a duplicate, and the
                                            // lock makes the check and insert one atomic step
                                            // across concurrent receives.
                                            !handler.receivedOrderIds.add(orderId)
                                        }
                                        if (!alreadyReceived) {
                                            // The app is initialised before the task is built, so
                                            // the task never starts against an unready app state.
                                            if (!handler.appState.isReady()) {
                                                AppInitializer.initialize()
                                            }
                                            val task = OrderNotificationTask(handler, uri, bundle)
                                            val tracker = OrderNotificationStats.tracker
                                            if (!tracker.isStarted()) {
                                                tracker.start()
                                            }
                                            // The per-order work runs as its own async job, and
                                            // the stats tracker has already been started above.
                                            createAsync(NotificationHandler(task), block = ReceiveNotification(orderId))
                                        }
                                    }
                                }
                            }
                        }
                        Notification.NotificationType.BLOG_ARTICLE -> blogArticleHandler.onNotificationReceived(bundle, jsonData)
                        // The raw text check runs before the parse, so payloads without the store
                        // data marker skip parsing altogether.
                        null -> if (jsonData.contains(STORES_DATA)) {
                            val redirect = marketRedirectSource.parser.parse<MarketRedirectNotification>(jsonData)
                            val alert = redirect?.alert
                            val title = alert?.title
                            val body = alert?.body
                            val googlePlayId = redirect?.storesData?.googlePlayId
                            // Title, body and listing id are all required; the pending intent may
                            // still be null if no store intent can be built.
                            if (title != null && body != null && googlePlayId != null) {
                                val notificationHelper = NotificationHelper()
                                val pendingIntent = MarketLauncher.buildStoreIntent(notificationHelper.appContext, googlePlayId)
                                    ?.let { notificationHelper.createPendingIntent(it) }
                                notificationHelper.postNotification(
                                    NotificationData(
                                        2907,
                                        NotificationHelper.ChannelType.SYSTEM_UPDATES_CHANNEL,
                                        NotificationHelper.NotificationGroup.SYSTEM_UPDATES,
                                        title,
                                        body,
                                        pendingIntent
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Used as the async error callback for the whole receive block, so a failure is reported and
     * nothing else happens.
     */
    private fun onNotificationProcessingError(e: Throwable) {
        NonFatalExceptionsManager.reportNonFatal(e)
    }

    companion object {
        /**
         * The standard extra key under which Parse delivers the push JSON.
         */
        private const val KEY_PUSH_DATA = "com.parse.Data"
        private const val KEY_URI = "uri"
        private const val TAG = "com.parse.ParsePushReceiver"
        private const val STORES_DATA = "storesData"
    }
}
