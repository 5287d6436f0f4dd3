package orders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jobs reached from an order's details screen, as a merchant does them: a paid store's order on
 * the stand-in server, the app started from a stored session, the order opened from the Orders list.
 */
@RunWith(RobolectricTestRunner::class)
// the device's web view reports its pages loaded (the invoice is printed from one)
@org.robolectric.annotation.Config(shadows = [device.HostWebView::class])
class OrderDetailsJobsTest : PaidStoreJobsTest() {

    companion object {
        /** The store takes payments (read at the class's first start), so adding a tracking number is offered. */
        @JvmStatic
        @BeforeClass
        fun takePaymentsFirst() = takePayments()
    }

    /** Opens [buyer]'s new order on a started app and gives the activity. */
    private fun openNewOrder(buyer: String, name: String): Pair<EcwidActivity, String> {
        val orderId = placeOrder(buyer, name)
        val activity = startOnOrders(buyer)
        openOrder(activity, buyer)
        return activity to orderId
    }

    /** The shown view with [id] (hidden screens below hold views with the same ids). */
    private fun shownById(root: View, id: Int): View? {
        if (root.isShown && root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownById(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The sheet or dialog shown last, with [id] among its views. */
    private fun inDialog(id: Int): View = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)?.takeIf { it.isShown } }!!

    @Test
    fun contactCustomerCallsAndMailsTheBuyer() {
        val (activity, orderId) = openNewOrder("contact@example.com", "Cora Contact")
        // what the app started before (its permission requests) is not the sheet's
        val started = org.robolectric.Shadows.shadowOf(activity.application).apply { clearNextStartedActivities() }

        tap(activity.findViewById<View>(R.id.layout_order_details_button_contact_customer)!!)
        tap(inDialog(R.id.fragment_contact_customer_menu_button_call))
        val call = waitFor { started.nextStartedActivity }!!
        assertEquals(android.content.Intent.ACTION_DIAL, call.action)
        assertEquals("tel:555-0100", call.dataString)
        // the sheet closes once the call is handed over
        assertNotNull(waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } })

        tap(activity.findViewById<View>(R.id.layout_order_details_button_contact_customer)!!)
        tap(inDialog(R.id.fragment_contact_customer_menu_button_send_email))
        val mail = waitFor { started.nextStartedActivity }!!
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.action)
        assertEquals("contact@example.com", mail.data!!.schemeSpecificPart)
        assertTrue(mail.getStringExtra(android.content.Intent.EXTRA_SUBJECT)!!.contains(orderId))
    }

    @Test
    fun remindMeLaterSchedulesTheReminder() {
        val (activity, _) = openNewOrder("remind@example.com", "Rémi Reminder")

        tap(activity.findViewById<View>(R.id.layout_order_details_action_setup_reminder)!!)
        // the sheet offers its times: in an hour, tomorrow at nine, a custom one
        val tomorrow = (inDialog(R.id.fragment_order_details_reminder_tomorrow) as TextView).text.toString()
        assertTrue(tomorrow, tomorrow.startsWith("Tomorrow at 09:00"))
        assertEquals("1 hour", (inDialog(R.id.fragment_order_details_reminder_in_one_hour) as TextView).text.toString())
        val inAnHour = { java.text.SimpleDateFormat(":mm", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() + 3_600_000)) }
        val before = inAnHour()
        tap(inDialog(R.id.fragment_order_details_reminder_in_one_hour))
        val after = inAnHour()

        // the details show the reminder in place of the set-up button, as long as its work waits
        assertNotNull(waitFor { activity.findViewById<View>(R.id.layout_order_details_action_reminder_container)?.takeIf { it.isShown } })
        assertFalse(activity.findViewById<View>(R.id.layout_order_details_action_setup_reminder)!!.isShown)
        // it names the time an hour from now (its minutes, whatever the time zone)
        val reminder = activity.findViewById<TextView>(R.id.layout_order_details_action_reminder_text)!!.text.toString()
        assertTrue(reminder, reminder.contains(before) || reminder.contains(after))
        val work = androidx.work.WorkManager.getInstance(activity.application)
            .getWorkInfosByTag(com.ecwid.android.ui.order.reminder.OrderDetailsReminderWorker::class.java.name).get()
        assertTrue(work.any { it.state == androidx.work.WorkInfo.State.ENQUEUED })
    }

    @Test
    fun trackingNumberIsSavedOnTheServer() {
        val (activity, orderId) = openNewOrder("track@example.com", "Tom Tracker")

        // the details' add tracking number action opens the tracking number editor
        tap(waitFor { shownById(activity.window.decorView, R.id.layout_order_details_action_add_track_number) }!!)
        val field = waitFor { findShown(activity.window.decorView, android.widget.EditText::class.java) }!!
        tap(field)
        field.setText("1Z999AA10123456784")
        // the editor toolbar's save item (a toolbar item is clicked, as the details' edit item below)
        waitFor { shownById(activity.window.decorView, R.id.editor_toolbar_menu_item_primary_button) }!!.performClick()

        assertEquals("1Z999AA10123456784", waitFor { serverOrder(orderId).get("trackingNumber")?.asString })
    }

    @Test
    fun addNoteSavesTheStaffNoteOnTheServer() {
        val (activity, orderId) = openNewOrder("note@example.com", "Nora Note")

        tap(waitFor { shownById(activity.window.decorView, R.id.layout_order_details_action_add_private_note) }!!)
        val field = waitFor { findShown(activity.window.decorView, android.widget.EditText::class.java) }!!
        tap(field)
        field.setText("Gift wrap, please")
        waitFor { shownById(activity.window.decorView, R.id.editor_toolbar_menu_item_primary_button) }!!.performClick()

        assertEquals("Gift wrap, please", waitFor { serverOrder(orderId).get("privateAdminNotes")?.asString })
    }

    @Test
    fun theCustomerRowShowsTheBuyersOrdersAndOpensThem() {
        // a registered customer with two orders
        val customerId = JsonParser.parseString(call(api("customers").post("""{"email":"regular@example.com","name":"Reggie Regular"}"""
            .toRequestBody("application/json".toMediaType())))).asJsonObject.get("id").asLong
        val orderIds = listOf("Old lamp", "New lamp").map { item ->
            val body = """{"email":"regular@example.com","customerId":$customerId,"paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING",
                "billingPerson":{"name":"Reggie Regular","phone":"555-0123"},"items":[{"name":"$item","price":5,"quantity":1}]}"""
            JsonParser.parseString(call(api("orders").post(body.toRequestBody("application/json".toMediaType())))).asJsonObject.get("orderId").asString
        }
        val activity = startOnOrders("regular@example.com")
        openOrder(activity, "regular@example.com")
        val started = org.robolectric.Shadows.shadowOf(activity.application).apply { clearNextStartedActivities() }

        // the customer row opens the customer, with the count and sum of their orders
        tap(activity.findViewById<View>(R.id.layout_order_details_one_line_view_customer)!!)
        assertNotNull(waitForText(activity, "2 orders, total \$10.00"))
        tap(waitFor { shownById(activity.window.decorView, R.id.view_customer_info_list_item_call_button) }!!)
        assertEquals("tel:555-0123", waitFor { started.nextStartedActivity }!!.dataString)
        // the other order's row opens that order
        val orders = activity.findViewById<RecyclerView>(R.id.fragment_order_customer_preview_list_customer_orders)!!
        tap(waitFor { orders.scrollToPosition(orders.adapter!!.itemCount - 1); shownText(orders, "Old lamp") }!!)
        assertNotNull(waitFor { shownById(activity.window.decorView, R.id.layout_order_details_payment_status) })
        assertNotNull(waitForText(activity, orderIds[0]))
    }

    @Test
    fun deletingAnOrderFromItsEditorRemovesItFromTheServer() {
        val (activity, orderId) = openNewOrder("delete@example.com", "Della Delete")

        // the details' edit item opens the order in the editor, which holds its items
        activity.findViewById<View>(R.id.menu_order_details_item_edit)!!.performClick()
        val delete = waitFor { shownById(activity.window.decorView, R.id.fragment_order_editor_delete_order_button) }!!
        assertNotNull(waitForText(activity, "Blue mug"))
        tap(waitFor { delete.takeIf { shownText(activity.window.decorView, "Recalculating totals") == null } }!!)

        assertNotNull(waitFor { call(api("orders/$orderId")).takeIf { it.contains("NOT_FOUND") } })
        // the app is back on the Orders list
        assertNotNull(waitFor { activity.findViewById<View>(R.id.fragment_sections_bottom_navigation)?.takeIf { it.isShown } })
    }

    @Test
    fun printInvoiceHandsTheInvoiceToPrinting() {
        val (activity, _) = openNewOrder("print@example.com", "Pia Print")
        org.robolectric.shadows.ShadowLog.clear()

        // the order pager's print button fetches the invoice and, once its page is in, asks the printer
        tap(waitFor { shownById(activity.window.decorView, R.id.fragment_card_widget_pager_fab) }!!)
        assertNotNull(waitFor { app.dialog2.PrintJobHolder.printJob ?: org.robolectric.shadows.ShadowLog.getLogsForTag("PrintManager").firstOrNull() })
        // the order stays open
        assertTrue(activity.findViewById<View>(R.id.layout_order_details_payment_status)!!.isShown)
    }

    @Test
    fun copyLinkPutsTheReceiptLinkOnTheClipboard() {
        val (activity, orderId) = openNewOrder("receipt@example.com", "Rhea Receipt")

        // Share order → Copy link: the invoice's page printed to a PDF file, uploaded, and its link copied
        activity.findViewById<View>(R.id.menu_order_details_item_sharing)!!.performClick()
        tap(inDialog(R.id.view_share_receipt_options_copy))
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        val link = waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }!!
        assertTrue(link, link.contains("Order%20$orderId"))
        assertTrue(java.io.File(java.net.URI(link)).readText().startsWith("%PDF"))
        // the sheet closes
        assertNotNull(waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } })
    }

    @Test
    fun copiedSummaryNamesTheTaxWithoutABreakdown() {
        // the order has a tax total but no per-tax breakdown
        val orderId = placeOrder("taxcopy@example.com", "Tia Tax")
        call(api("orders/$orderId").put("""{"tax":2.5}""".toRequestBody("application/json".toMediaType())))
        val activity = startOnOrders("taxcopy@example.com")
        openOrder(activity, "taxcopy@example.com")

        // a long press on the summary copies it
        waitFor { shownById(activity.window.decorView, R.id.fragment_order_details_view_summary) }!!.performLongClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        val summary = waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }!!
        assertTrue(summary, summary.lines().contains("Tax " + app.orderformat.AppFormatters.euroFormatter.apply(2.5)))
    }

    @Test
    fun thePaymentMethodRowOpensThePaymentInfo() {
        val body = """{"email":"payinfo@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"Paz Info","phone":"555-0100","street":"1 Main St","city":"Springfield","postalCode":"62701","countryCode":"US","stateOrProvinceName":"Illinois"},
            "shippingPerson":{"name":"Sia Shipping","phone":"555-0111","street":"2 Elm St","city":"Chicago","postalCode":"60601","countryCode":"US","stateOrProvinceName":"Illinois"},
            "items":[{"name":"Blue mug","price":12.5,"quantity":1}]}"""
        call(api("orders").post(body.toRequestBody("application/json".toMediaType())))
        val activity = startOnOrders("payinfo@example.com")
        openOrder(activity, "payinfo@example.com")
        // the details show the shipping address in the store's address format
        assertNotNull(waitForText(activity, "Chicago, Illinois 60601"))

        tap(activity.findViewById<View>(R.id.layout_order_details_cell_payment_method)!!)

        // the payment info screen names the payment method and the billing address, over the details
        assertNotNull(waitFor { activity.findViewById<View>(R.id.layout_order_details_payment_status)?.takeIf { !it.isShown } })
        assertNotNull(waitForText(activity, "Cash"))
        assertNotNull(waitForText(activity, "Springfield, Illinois 62701"))
        assertNotNull(waitForText(activity, "555-0100"))
    }

    @Test
    fun anAddressWithoutAStateKeepsNoStrayComma() {
        val body = """{"email":"nostate@example.com","paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","paymentMethod":"Cash",
            "billingPerson":{"name":"Nele Nostate","phone":"555-0122"},
            "shippingPerson":{"name":"Nele Nostate","phone":"555-0122","street":"3 Linden Str","city":"Berlin","postalCode":"10115","countryCode":"DE"},
            "items":[{"name":"Blue mug","price":12.5,"quantity":1}]}"""
        call(api("orders").post(body.toRequestBody("application/json".toMediaType())))
        val activity = startOnOrders("nostate@example.com")
        openOrder(activity, "nostate@example.com")
        // the empty state leaves out its separator too: no comma is left after the city
        assertNotNull(waitForText(activity, "Berlin 10115"))
    }
}
