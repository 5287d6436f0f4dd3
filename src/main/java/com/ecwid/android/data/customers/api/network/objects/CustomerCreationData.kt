package com.ecwid.android.data.customers.api.network.objects

import androidx.annotation.Keep

@Keep
data class CustomerCreationData(
    val email: String,
    val password: String,
    var billingPerson: BillingPersonData,
) {
    // The password is left out so it never shows up in logs
    override fun toString() =
        "CustomerCreationData(email = $email, billingPerson = $billingPerson)"

    /**
     * Empty companion lets extension functions be called as CustomerCreationData.name.
     */
    companion object

    @Keep
    data class BillingPersonData(
        val name: String,
        val phone: String?,
    ) {
        /**
         * Printed in full, phone included, when the outer class prints billingPerson.
         */
        override fun toString() =
            "BillingPersonData(name=$name, phone=$phone)"
    }
}
