/*
 * Runs as a WorkManager task that turns a scheduled order reminder into a notification. It reads
 * the order id from the worker input and builds a view intent whose deep link points at that
 * order. It logs a push_received analytics event, then passes the intent and id to
 * NotificationHelper. Afterwards it drops the order's entry from the reminder preferences and
 * posts an event carrying the id on the default EventBus. It reports success on every run.
 */
package com.ecwid.android.ui.order.reminder

import app.analytics4.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R
import app.deeplink.MainDeepLinkTarget
import org.greenrobot.eventbus.EventBus
import app.notification.NotificationHelper
import app.bridge.PushNotificationType
import app.option.label.OptionLabel
import di.ReminderPreferences
import app.account2.ResourceStrings

class OrderDetailsReminderWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    private val reminderStore = ReminderPreferences()

    override fun doWork(): Result {
        // A missing id becomes an empty string, so the path segment, the analytics value and the
        // preference key are all empty instead of the work failing.
        val orderId = inputData.getString("order_details_reminder_worker_order_id") ?: ""

        val dataIntent = Intent(Intent.ACTION_VIEW).setData(
            Uri.Builder()
                .scheme(ResourceStrings.getStringRes(R.string.branch_app_link_scheme))
                .authority(MainDeepLinkTarget.ORDERS_DEEP_LINK.uriName)
                .appendPath(orderId)
                .build()
        )
            .putExtra(PushNotificationType.ORDER_REMINDER.bundleName, true)
            .setPackage(appContext.packageName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        Analytics.logGlobalEvent(
            "push_received",
            "type" to "order_reminder",
            "order_id" to orderId,
            "is_in_background" to EcwidApplication.instance.isAppInBackground.toString()
        )

        NotificationHelper().showLorroVo(dataIntent, orderId)

        // The reminder has fired, so its stored entry is no longer needed
        val editor = reminderStore.preferences.edit()
        editor.remove(orderId)
        editor.apply()
        // Posted after the entry is removed, so subscribers read preferences that no longer hold
        // this order's reminder.
        EventBus.getDefault().post(OptionLabel(orderId))

        return Result.success()
    }
}
