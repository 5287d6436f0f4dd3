/*
 * Singleton holding support-chat and store-setup state in StoreSetupSyncPreferences. The setup
 * checks read boolean flags that default to true when absent, and on an unsupported platform they
 * always pass. The unread-message counter and last agent message time are written with synchronous
 * commits, and each write is followed by a property-change notification. reset counts orders
 * asynchronously and posts the result on the event dispatcher.
 */
package app.support

import androidx.core.content.edit
import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.chat.badge.ChatBadgeState
import app.checkout3.CountOrdersLambda
import app.checkout3.OrderRepository
import app.contracts.ResettableLabel
import app.converters.AppUtils
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.store2.CountNewMessagesProperty
import app.store2.LastAgentMessageTimeProperty
import app.store2.StoreSetupSyncPreferences
import app.summary.NewMessageFromSupportEvent
import app.sync5.SyncService
import app.ui.bringintoview.AtomicFlag
import app.util2.DateUtils2
import java.util.Date

object SupportManager: ResettableLabel {

    /**
     * Passed to CountOrdersLambda in reset.
     */
    private val scope = OrderRepository()
    val prefs = StoreSetupSyncPreferences()

    /** Whether the add-product wizard is open; the wizard clears it when it closes. */
    var dalsaDexShown = false

    private var initialized = false

    fun isWithinLastWeek(): Boolean {
        var date = AccountSettingsManager.currentSettings.getDate()
        if (date == null) {
            // A missing settings date is treated as now.
            date = Date()
        }
        return DateUtils2.daysBetween(Date(), date) <= 7
    }

    fun isBusinessParamsFilled(): Boolean {
        // Unsupported platforms always count as filled, and a missing flag defaults to true.
        return !FeatureFlags.isSupportedPlatform() || prefs.getBooleanPreference(
            "is_business_parameters_filled_preferences",
            true
        )
    }

    fun isStoreSetupFilled(): Boolean {
        return !FeatureFlags.isSupportedPlatform() || prefs.getBooleanPreference(
            "is_store_setup_filled_preferences",
            true
        )
    }

    fun isSetupNearlyComplete(): Boolean {
        val preferences = prefs
        val list =
            listOf(preferences.getBooleanPreference("is_site_edited_preferences", true), isProductCreated(), preferences.getBooleanPreference("is_shipping_set_preferences", true), preferences.getBooleanPreference("is_payment_set_preferences", true), preferences.getBooleanPreference("is_order_placed_preferences", true))
        // Nearly complete means fewer than two of the five steps are false: with only payment
        // unset it is true, but with shipping and payment both unset it is false.
        return list.filter { !it }.size < 2
    }

    fun isProductCreated(): Boolean {
        return prefs.getBooleanPreference("is_product_created_preferences", true)
    }

    private val lock = AtomicFlag(1)
    val chatConfig = SyncService

    override fun isReady(): Boolean {
        return !FeatureFlags.isSupportedPlatform() || (isBusinessParamsFilled() && isStoreSetupFilled())
    }

    override fun reset() {
        // Runs CountOrdersLambda over scope through subscribeAsync and hands each success to
        // PostReference, which posts it.
        AppUtils.subscribeAsync(work = CountOrdersLambda(scope), onSuccess = PostReference(this))
    }

    override fun title(): String? {
        // An absent support id reads as an empty string, not null.
        return prefs.prefs.getString("support_id_preferences", "")
    }

    /** The id of the current support chat, the one title() returns. */
    var supportId: String?
        get() = title()
        set(id) { prefs.prefs.edit(commit = true) { putString("support_id_preferences", id) } }

    @JvmStatic
    var supportState: ChatBadgeState
        get() {
            val defaultState = ChatBadgeState.NONE.name
            val state = prefs.prefs.getString("support_state_preferences", defaultState)
            // A missing state falls back to NONE, but a stored name that matches no ChatBadgeState
            // makes valueOf throw IllegalArgumentException.
            return ChatBadgeState.valueOf(state ?: defaultState)
        }
        set(supportState) { prefs.supportChatState = supportState }

    fun recordAgentMessage(supportManager: SupportManager, timeAwayMillis: Long): Int {
        var count = 0
        val preferences = prefs
        // A message counts as new only when the stored time (0 if absent) is earlier than
        // timeAwayMillis.
        val hasNewAgentMessage = preferences.prefs.getLong(
            "chat_online_time_of_last_agent_message",
            0
        ) < timeAwayMillis
        val sharedPreferences = preferences.prefs
        if (!hasNewAgentMessage) {
            count = sharedPreferences.getInt("count_new_messages_in_chat_online_preferences", 0)
            // Example: stored 1000 and passed 1500 raises the count from 3 to 4 and stores 1500,
            // so a repeat call with 1500 returns 4 unchanged.
            return count
        }
        count = sharedPreferences.getInt("count_new_messages_in_chat_online_preferences", 0) + 1
        // commit = true writes synchronously, so listeners notified next see the saved count.
        sharedPreferences.edit(commit = true) {putInt("count_new_messages_in_chat_online_preferences", count)}
        preferences.onPropertyChanged(CountNewMessagesProperty(preferences))
        sharedPreferences.edit(commit = true) {putLong("chat_online_time_of_last_agent_message", timeAwayMillis)}
        preferences.onPropertyChanged(LastAgentMessageTimeProperty(preferences))
        count = sharedPreferences.getInt("count_new_messages_in_chat_online_preferences", 0)
        return count
    }

    fun resetNewMessageCount() {
        val preferences = prefs
        preferences.prefs.edit(commit = true) {putInt("count_new_messages_in_chat_online_preferences", 0)}
        preferences.onPropertyChanged(CountNewMessagesProperty(preferences))
        // A sticky event lets subscribers that register later still receive the cleared count.
        EventDispatcher.getDefault().postSticky(NewMessageFromSupportEvent(0));
    }

    // Posts every item delivered by the subscription to the event dispatcher
    class PostReference(private val receiver: Any?) : (Any?) -> Unit {
        override fun invoke(event: Any?) {
            EventDispatcher.getDefault().post(event)
            return Unit
        }
    }
}
