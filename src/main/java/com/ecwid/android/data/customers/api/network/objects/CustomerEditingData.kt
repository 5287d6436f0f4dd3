/*
 * Carries the edits for a customer: e-mail, group id and a nested billing person whose name and
 * phone may each be null.
 */
package com.ecwid.android.data.customers.api.network.objects

import androidx.annotation.Keep

@Keep
data class CustomerEditingData(
    val email: String?,
    val customerGroupId: Long?,
    var billingPerson: BillingPersonData,
) {
    companion object

    @Keep
    data class BillingPersonData(
        val name: String?,
        val phone: String?,
    )
}
