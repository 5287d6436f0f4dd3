package app.filterorders.di

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

/**
 * Function object that delegates to the name the status is logged under in analytics. It can be used wherever a
 * (FulfillmentStatus)->String is expected.
 */
object FulfillmentStatusAnalyticsNameRef : (FulfillmentStatus)->String by FulfillmentStatus::apiValue
