package eventstests

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.analytics4.FirebaseTracker
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen's analytics event reaches Firebase Analytics with its parameters and the screen name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventTest {

    @Test
    fun screenEventCarriesScreenAndParams() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        FirebaseTracker.analytics = analytics

        FirebaseTracker.logEvent("Order List", "order_list_sort_changed", "sort_type" to "date", "screen" to "caller")
        FirebaseTracker.logEvent(null, "app_opened")

        val events = analytics.loggedEvents.takeLast(2)
        assertEquals("order_list_sort_changed", events[0].name)
        assertEquals("date", events[0].params!!.getString("sort_type"))
        // The screen the event is logged for wins over a caller parameter of the same key.
        assertEquals("Order List", events[0].params!!.getString("screen"))
        assertEquals("app_opened", events[1].name)
        assertNull(events[1].params!!.getString("screen"))
    }
}
