/*
 * Checks app helpers: reading a payment account status from its API name, stopping the sync trace
 * kept in AppHelpers, and a replace command whose intent no activity handles.
 */
package plumbing

import app.settings3.LightspeedPaymentsDetails
import app.settings3.PaymentAccountStatus
import app.sync5.SyncTrace
import com.google.firebase.perf.metrics.Trace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.helpers.AppHelpers as SyncTraceState

/** Shared helpers as the app's classes use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlumbingTest {

    @Test
    fun paymentAccountStatusIsReadFromItsApiNameAndUnknownNamesFallBackToOther() {
        // API names differ from the constant names: "ACCOUNT_NOT_CREATED" is NOT_CREATED.
        assertEquals(PaymentAccountStatus.NOT_CREATED, LightspeedPaymentsDetails("ACCOUNT_NOT_CREATED", null).accountStatus)
        // Here the API name and the constant name are the same.
        assertEquals(PaymentAccountStatus.PROCESSING_AVAILABLE, LightspeedPaymentsDetails("PROCESSING_AVAILABLE", null).accountStatus)
        // A constant's own name is not an API name, and a missing name matches nothing.
        assertEquals(PaymentAccountStatus.OTHER, LightspeedPaymentsDetails("NOT_CREATED", null).accountStatus)
        // A null name also gives OTHER.
        assertEquals(PaymentAccountStatus.OTHER, LightspeedPaymentsDetails(null, null).accountStatus)
    }

    @Test
    fun stoppingTheSyncTraceStopsTheRunningTraceOnceWithItsSource() {
        val trace = Trace.create("sync")
        trace.start()
        // The shared AppHelpers state holds a started trace marked ready, as a running sync would
        // leave it.
        SyncTraceState.trace = trace
        SyncTraceState.ready = true
        val syncTrace = SyncTrace()

        // While tracing is disabled nothing is stopped.
        syncTrace.stopTrace("push")
        assertSame(trace, SyncTraceState.trace)
        // A negative durationMicros means the trace has not been stopped yet.
        assertTrue(trace.durationMicros < 0)

        // The stop takes effect only with both enabled and active set.
        syncTrace.enabled = true
        syncTrace.active = true
        syncTrace.stopTrace("push")
        assertTrue(trace.durationMicros >= 0)
        assertEquals("push", trace.attributes["source"])
        // Stopping clears the shared trace and its ready flag.
        assertNull(SyncTraceState.trace)
        assertFalse(SyncTraceState.ready)

        // A second stop finds no ready trace and changes nothing.
        syncTrace.stopTrace("pull")
        assertEquals("push", trace.attributes["source"])
    }

    @Test
    fun aReplaceByAnActivityNothingHandlesLeavesTheHostOpen() {
        // With checkActivities on, starting an intent that no activity resolves throws instead of
        // passing unnoticed.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        val host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Replaces the screen with an external destination whose intent action nothing handles.
        ui.navigation.FragmentNavigator(host, android.R.id.content).navigate(arrayOf(app.async2.ReplaceCommand(object : ui.navigation.ExternalDestination {
            override fun createIntent(activity: androidx.fragment.app.FragmentActivity) = android.content.Intent("no.such.ACTION")
        })))
        // The failed start leaves the host activity open.
        assertFalse(host.isFinishing)
    }
}
