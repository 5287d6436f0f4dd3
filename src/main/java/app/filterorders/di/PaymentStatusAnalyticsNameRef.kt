package app.filterorders.di

import com.ecwid.android.data.orders.objects.status.PaymentStatus

/**
 * Function object that delegates to the name the status is logged under in analytics. It can be used wherever a
 * (PaymentStatus)->String is expected.
 */
object PaymentStatusAnalyticsNameRef : (PaymentStatus)->String by PaymentStatus::statusId
