package com.ecwid.android.ui.order.pickupschedule.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.config.TimeZoneProvider
import java.util.Calendar
import java.util.Date

// Checks the day of month on every time tick and calls back once it differs from the last seen day.
internal class DateChangedReceiver(private val onDateChanged: () -> Unit) : BroadcastReceiver() {

    /**
     * -1 means no day seen yet; a real day of month is 1 to 31.
     */
    private var lastDay: Int = -1
    private val timeTickAction = Intent.ACTION_TIME_TICK
    val intentFilter = IntentFilter(timeTickAction)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == timeTickAction) {
            // The day is read in the provider's time zone, so a change is detected at that zone's
            // midnight.
            val calendar = Calendar.getInstance(TimeZoneProvider.getTimeZone())
            calendar.time = Date()

            val currentDay = calendar.get(Calendar.DATE)
            // The first tick only records the day and never fires the callback.
            if (lastDay == -1) lastDay = currentDay
            if (currentDay != lastDay) {
                lastDay = currentDay
                onDateChanged()
            }
        }
    }
}
