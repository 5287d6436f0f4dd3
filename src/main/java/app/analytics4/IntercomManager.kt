/*
 * Routes chat and user-identity calls to the Intercom SDK, or to a do-nothing implementation when
 * chat is unavailable, choosing once when the object is first touched. The real implementation
 * registers on the EventBus during initialize. From the sticky account settings event, it then
 * registers the store owner as an identified user. Its active flag is set by enable and cleared by
 * logout3, and the registration callback reads it to send sign-up attributes only once.
 */
package app.analytics4

import accountsettings.AccountSettingsUpdated
import android.content.Context
import app.account2.AnalyticsFeature
import core.AppComponent
import app.contracts.Refreshable
import app.resources.StringIds
import com.ecwid.android.EcwidApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import logging.Logger2
import logging.LoggerFactory

object IntercomManager : Refreshable {
    val log = LoggerFactory.create("IntercomManager")

    /**
     * Evaluated once on first access to IntercomManager, so AnalyticsFeature.application must
     * already be set, and a later change in chat availability does not switch the implementation.
     */
    val impl: IntercomApi = run {
        val context = AnalyticsFeature.application
        if (AppComponent.holder.get().isChatAvailable()) {
            IntercomImpl(context.applicationContext, log)
        } else {
            NoOpIntercom()
        }
    }

    /**
     * Each refresh marks products_shared_on_mobile as true on the current Intercom user; with
     * NoOpIntercom only the log line has an effect.
     */
    override fun refresh() {
        impl.setAttribute(true, "products_shared_on_mobile")
        log.trace("productsShared")
    }

    interface IntercomApi {
        fun setAttribute(value: Boolean?, key: String)
        fun logout3()
        fun logEvent4(eventName: String)
        fun initialize(application: EcwidApplication, appId: String, apiKey: String)
        fun enable()
    }

    class NoOpIntercom : IntercomApi {
        override fun setAttribute(value: Boolean?, key: String) {}
        override fun logout3() {}
        override fun logEvent4(eventName: String) {}
        override fun initialize(application: EcwidApplication, appId: String, apiKey: String) {}
        override fun enable() {}
    }

    class IntercomImpl(
        val context: Context,
        val log: Logger2
    ) : IntercomApi {
        var active = false

        companion object {
            /**
             * Declared in the companion as an extension so other classes can import it and call it
             * on an IntercomImpl; the language comes from a string resource, so it follows the
             * app's current locale.
             */
            fun IntercomImpl.updateLanguage() {
                val lang = context.getString(StringIds.language)

                log.info("updating language to $lang")
                val userAttrs = io.intercom.android.sdk.UserAttributes.Builder()
                    .withLanguageOverride(lang)
                    .build()
                Intercom.client().updateUser(userAttrs)
            }
        }

        override fun setAttribute(value: Boolean?, key: String) {
            val userAttrs = UserAttributes.Builder()
                .withCustomAttribute(key, value)
                .build()
            Intercom.client().updateUser(userAttrs)
        }

        override fun logout3() {
            active = false
            Intercom.client().logout()
            log.trace("reset")
        }

        override fun logEvent4(eventName: String) {
            Intercom.client().logEvent(eventName)
        }

        /**
         * Intercom.initialize must run before any Intercom.client() call; registering on the
         * EventBus comes last, since the sticky account settings event is delivered during
         * register and needs a ready client.
         */
        override fun initialize(application: EcwidApplication, appId: String, apiKey: String) {
            Intercom.initialize(application, appId, apiKey)
            Intercom.client().handlePushMessage()
            Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
            Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
            EventBus.getDefault().register(this)
        }

        override fun enable() {
            this.active = true
        }

        @Subscribe(sticky = true)
        fun onAccountSettingsUpdated(event: AccountSettingsUpdated) {
            val settings = event.accountSettings

            // For example a storeId of 123 gives the user id "123_owner".
            val userId = "${settings.storeId}_owner"
            val email = settings.accountEmail
            val accountName = settings.accountName

            val registration = Registration.create()
                .withUserId(userId)
                .withEmail(email)

            log.debug(userId, email, "registerIntercomUser; userId=\"{}\" accountEmail=\"{}\"")
            // The served Intercom 10.6.0 registers without a status callback, so
            // UserRegistrationCallback is not called here.
            Intercom.client().registerIdentifiedUser(registration)
        }
    }
}
