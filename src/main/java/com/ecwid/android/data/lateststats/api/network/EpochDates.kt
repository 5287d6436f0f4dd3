package com.ecwid.android.data.lateststats.api.network

import java.util.Date

/** The date a missing "updated" stamp stands for: the epoch, so any later stamp counts as newer. */
object EpochDates {
    val epoch: Date
        get() = Date(0)
}
