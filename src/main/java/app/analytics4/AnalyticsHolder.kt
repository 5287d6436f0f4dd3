package app.analytics4

import android.util.Log
import app.config2.SecretStrings
import app.contracts.AccountSettings
import app.di.Injector
import com.ecwid.android.intercommunication.AbstractApplication
import org.json.JSONException
import org.json.JSONObject

object AnalyticsHolder {
    val application: AbstractApplication
    val settings: AccountSettings

    /**
     * Dependencies are read from Injector.component when the object is first touched, so the
     * component must already be set up by then.
     */
    init {
        val component = Injector.component
        application = component.application
        settings = component.accountSettings
    }

    // Amplitude is used only when the account settings allow analytics
    val tracker: AnalyticsTracker by lazy {
        // Evaluated once on first use; a later change to the analytics setting does not swap the
        // tracker.
        if (settings.isAnalyticsEnabled()) AmplitudeTracker(application) else NoOpTracker()
    }

    class AmplitudeTracker(application: AbstractApplication?) : AnalyticsTracker {
        val logger: cc0.b_2 = cc0.c_2.c("AmplitudeAnalytics")

        init {
            val options = s7.t_2()
            options.a.add("adid")
            options.a.add("city")
            options.a.add("ip_address")
            options.a.add("lat_lng")
            options.a.add("dma")
            val client = s7.a_2.a()
            val s = SecretStrings.amplitudeApiKey.value as String
            // initialize the Amplitude client
            synchronized(client) {
                // A null application or a blank key only logs an error, and the client fields
                // below this branch stay unset.
                if (application == null) {
                    Log.e("com.amplitude.api.AmplitudeClient", "Argument context cannot be null in initialize()")
                } else if (s7.u_2.c(s)) {
                    Log.e("com.amplitude.api.AmplitudeClient",
                            "Argument apiKey cannot be null or blank in initialize()")
                } else {
                    val context = application.applicationContext
                    client.a = context
                    client.d = s
                    client.c = s7.m_2.f(context, client.e)
                    client.l = if (s7.u_2.c(null)) "Android" else null
                    client.k(s7.c_2(client, application, s, client))
                }
            }
            client.j = options
            // fields that the server is told not to track
            val provider = JSONObject()
            val disabledFields = options.a
            if (!disabledFields.isEmpty()) {
                val serverFields = s7.t_2.b
                // Only the first six entries of s7.t_2.b are checked; each one present in
                // disabledFields is put as false.
                for (i in 0 until 6) {
                    val field = serverFields[i]
                    if (disabledFields.contains(field)) {
                        try {
                            provider.put(field, false)
                        } catch (e: JSONException) {
                            Log.e("com.amplitude.api.TrackingOptions", e.toString())
                        }
                    }
                }
            }
            client.k = provider
            val identify = s7.s_2()
            // Since the tracker is built once, this $unset of application_status is sent once per
            // process, with "-" as the value argument.
            identify.b("-", "\$unset", "application_status")
            client.d(identify)
            if (!client.B && client.c("enableForegroundTracking()")) {
                application!!.registerActivityLifecycleCallbacks(s7.b_2(client))
            }
        }

        override fun logEvent(analyticsScreen2: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>) {
            val provider = JSONObject()
            if (analyticsScreen2 != null) {
                // The screen name goes in first, so an extra pair with the same key replaces it;
                // repeated extra keys keep the last value.
                provider.put(EventProperty.SCREEN_NAME.propertyName, analyticsScreen2.screenName)
            }
            var shouldLog = false
            for ((key, value) in extraInfo) {
                provider.put(key, value)
            }
            val client = s7.a_2.a()
            val currentTimeMillis = System.currentTimeMillis()
            // A blank event name is logged as an error and not passed to the client, but the debug
            // line below is still written.
            if (s7.u_2.c(eventName)) {
                Log.e("com.amplitude.api.AmplitudeClient",
                        "Argument eventType cannot be null or blank in logEvent()")
            } else {
                shouldLog = client.c("logEvent()")
            }
            if (shouldLog) {
                client.f(eventName, provider, null, currentTimeMillis)
            }
            logger.i("sent event: $eventName, with params: $provider")
        }

        override fun setUserId(l: Long?) {
            val client = s7.a_2.a()
            // A null id is passed on as null.
            val userId = l?.toString()
            if (client.c("setUserId()")) {
                client.k(s7.k_2(client, client, userId))
            }
        }

        override fun createIdentify(): s7.s_2? {
            return s7.s_2()
        }
    }

    class NoOpTracker : AnalyticsTracker {
        override fun logEvent(analyticsScreen2: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>) {
        }

        override fun setUserId(l: Long?) {
        }

        override fun createIdentify(): s7.s_2? {
            return null
        }
    }
}
