/*
 * Forwards events to the Facebook app events logger, dropping them when analytics is disabled or
 * when setup has not finished. Each event is a name plus a list of parameters turned into a
 * Bundle. Callers must assign logger and then set initialized to true before any event is sent.
 */
package app.analytics4

import androidx.core.os.bundleOf
import core.AppComponent
import app.logging3.AppLog
import com.facebook.appevents.AppEventsLogger

object FacebookLogger {
    private val log = AppLog.createTag(this)

    lateinit var logger: AppEventsLogger
    var initialized = false

    fun logEvent2(event: Event) {
        if (!AppComponent.holder.get().isAnalyticsEnabled()) return

        if (!initialized) {
            com.android.billingclient.api.a_2.c(log, "Trying to log events in Facebook SDK before initialization")
            return
        }

        // An event with no params yields an empty Bundle and is logged by name alone.
        val params = event.params.map { it.key to it.value }.toTypedArray()
        val bundle = bundleOf(*params)

        if (bundle.isEmpty) {
            logger.logEvent(event.name)
        } else {
            logger.logEvent(event.name, bundle)
        }
    }

    open class Event(val name: String, val params: List<EventParam>)

    class EventParam(val value: String) {
        val key = "EVENT_PARAM_REGISTRATION_METHOD"
    }

    abstract class RegistrationEvent(method: String) : Event("EVENT_NAME_COMPLETED_REGISTRATION", listOf(EventParam(method)))

    object ActivatedAppEvent : Event("EVENT_NAME_ACTIVATED_APP", emptyList())
    object EmailRegistrationEvent : RegistrationEvent("Email")
    object GoogleRegistrationEvent : RegistrationEvent("Google")
}
