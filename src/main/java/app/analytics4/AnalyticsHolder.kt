package app.analytics4

import android.util.Log
import app.config2.SecretStrings
import app.contracts.AccountSettings
import app.account2.AnalyticsFeature
import core.AppComponent
import com.ecwid.android.intercommunication.AbstractApplication
import org.json.JSONException
import org.json.JSONObject

object AnalyticsHolder {
    val application: AbstractApplication
    val settings: AccountSettings

    /**
     * Dependencies are read from the analytics module and Koin when the object is first touched, so the
     * component must already be set up by then.
     */
    init {
        application = AnalyticsFeature.application
        settings = AppComponent.holder.get()
    }

    // Amplitude is used only when the account settings allow analytics
    val tracker: AnalyticsTracker by lazy {
        // Evaluated once on first use; a later change to the analytics setting does not swap the
        // tracker.
        if (settings.isAnalyticsEnabled()) AmplitudeTracker(application) else NoOpTracker()
    }

    class AmplitudeTracker(application: AbstractApplication?) : AnalyticsTracker {
        val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("AmplitudeAnalytics")

        init {
            val options = com.amplitude.api.TrackingOptions()
            options.disableAdid()
            options.disableCity()
            options.disableIpAddress()
            options.disableLatLng()
            options.disableDma()
            val client = com.amplitude.api.Amplitude.getInstance()
            val s = SecretStrings.amplitudeApiKey.value as String
            // initialize the Amplitude client; a null application or a blank key only logs an
            // error, and the client stays uninitialised.
            client.initialize(application, s)
            // fields that the server is told not to track
            client.setTrackingOptions(options)
            // Since the tracker is built once, this $unset of application_status is sent once per
            // process.
            val identify = com.amplitude.api.Identify().unset("application_status")
            client.identify(identify)
            if (application != null) {
                client.enableForegroundTracking(application)
            }
        }

        override fun logEvent(screen: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>) {
            val provider = JSONObject()
            if (screen != null) {
                // The screen name goes in first, so an extra pair with the same key replaces it;
                // repeated extra keys keep the last value.
                provider.put(EventProperty.SCREEN_NAME.propertyName, screen.screenName)
            }
            for ((key, value) in extraInfo) {
                provider.put(key, value)
            }
            // A blank event name is logged as an error by the client and not sent, but the debug
            // line below is still written.
            com.amplitude.api.Amplitude.getInstance().logEvent(eventName, provider)
            logger.info("sent event: $eventName, with params: $provider")
        }

        override fun setUserId(id: Long?) {
            // A null id is passed on as null.
            val userId = id?.toString()
            com.amplitude.api.Amplitude.getInstance().setUserId(userId)
        }

        override fun createIdentify(): com.amplitude.api.Identify? {
            return com.amplitude.api.Identify()
        }
    }

    class NoOpTracker : AnalyticsTracker {
        override fun logEvent(screen: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>) {
        }

        override fun setUserId(id: Long?) {
        }

        override fun createIdentify(): com.amplitude.api.Identify? {
            return null
        }
    }
}
