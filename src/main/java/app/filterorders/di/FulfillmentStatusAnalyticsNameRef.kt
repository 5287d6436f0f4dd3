package app.filterorders.di

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

/**
 * Function object that delegates to analyticsName. It can be used wherever a
 * (FulfillmentStatus)->String is expected.
 */
object FulfillmentStatusAnalyticsNameRef : (FulfillmentStatus)->String by FulfillmentStatus::analyticsName
