/*
 * Drives CustomerApi, built from the StandInServer rule's Retrofit, through one customer's
 * lifecycle. Ann Lee is created, a second customer whose email differs only in letter case is
 * refused, and she is found by searching her name. Her email and phone are then changed, the new
 * email is read back, and she is deleted and found among the deleted ids. Most calls go through
 * RetrofitCallUtils.executeCall; the duplicate create executes its raw call so that the 409 status
 * can be read.
 */
package data.customers

import android.app.Application
import backend.StandInServer
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.customers.api.network.objects.CustomerCreationData
import com.ecwid.android.data.customers.api.network.objects.CustomerEditingData
import date.ApiDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The customers job's own Retrofit service against the stand-in server: create, search, edit, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerApiTest {

    @get:Rule
    val backend = StandInServer()

    @Test
    fun customerIsCreatedFoundEditedAndListedAsDeleted() {
        val api = backend.retrofit("customers@shop.example").create(CustomerApi::class.java)

        val id = RetrofitCallUtils.executeCall {
            api.createCustomer(CustomerCreationData("ann@shop.example", "secret12",
                CustomerCreationData.BillingPersonData("Ann Lee", null)))
        }.id!!
        // a second customer with the same email is refused
        assertEquals(409, api.createCustomer(CustomerCreationData("ANN@shop.example", "secret12",
            CustomerCreationData.BillingPersonData("Ann", null))).execute().code())
        // The search text lee matches the billing name Ann Lee, and only the first result's id is
        // compared.
        assertEquals(id, RetrofitCallUtils.executeCall { api.searchCustomers("lee", 0, 10, "NAME_ASC") }.items[0].id)

        RetrofitCallUtils.executeCall {
            api.updateCustomer(id, CustomerEditingData("ann.lee@shop.example", null, CustomerEditingData.BillingPersonData("Ann Lee", "555")))
        }
        assertEquals("ann.lee@shop.example", RetrofitCallUtils.executeCall { api.getCustomer(id) }.email)

        RetrofitCallUtils.executeCall { api.deleteCustomer(id) }
        val epoch = ApiDate.from(Date(0))
        // The upper bound lies a minute past now, so a deletion stamped during the test falls
        // inside the window that starts at the epoch.
        val later = ApiDate.from(Date(System.currentTimeMillis() + 60_000))
        assertEquals(id, RetrofitCallUtils.executeCall { api.getDeletedIds(epoch, later, 0, 10) }.items[0].id)
    }
}
