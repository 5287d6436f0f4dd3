/*
 * Connects the Zendesk Chat SDK to the app's chat service and turns SDK events into SupportManager
 * badge state and message counts. start initializes the SDK, subscribes the two observers, and
 * registers the Firebase push token. stop cancels those subscriptions, ends the chat, unregisters
 * the token and resets identity. The two ObservationScope fields are shared by start,
 * onChatStarted, stop and the chat state observer. That observer cancels its own scope when a chat
 * ends, so onChatStarted must subscribe again for the next chat.
 */
package support2

import app.chat.ChatService
import app.chat.badge.ChatBadgeState
import app.config2.SecretStrings
import app.summary.NewMessageFromSupportEvent
import app.support.ChatAvailabilityRef
import app.support.SupportManager
import app.util2.PlanManager
import app.account.settings2.AccountSettings
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.ecwid.android.EcwidApplication
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import zendesk.chat.Account
import zendesk.chat.AccountStatus
import zendesk.chat.Chat
import zendesk.chat.ChatLog
import zendesk.chat.ChatProvider
import zendesk.chat.ChatSessionStatus
import zendesk.chat.ChatState
import zendesk.chat.ConnectionStatus
import zendesk.chat.Department
import zendesk.chat.DepartmentStatus
import zendesk.chat.ObservationScope
import zendesk.chat.Observer
import zendesk.chat.PushData
import zendesk.chat.PushNotificationsProvider
import zendesk.chat.VisitorInfo
import java.util.concurrent.TimeUnit

class ZendeskSupport : ChatService {

    val logger = org.slf4j.LoggerFactory.getLogger("ZendeskClientEnabled")

    var connectionScope: ObservationScope? = null
    var chatScope: ObservationScope? = null

    override fun start() {
        val key = SecretStrings.zendeskAccountKey.value
        // Provider lookups below depend on init having run first. If providers() or a provider is
        // null, that observer is not registered and its scope field stays null.
        Chat.INSTANCE.init(EcwidApplication.instance.applicationContext, key)

        Chat.INSTANCE.providers()?.connectionProvider()?.let { connectionProvider ->
            val scope = ObservationScope()
            connectionProvider.observeConnectionStatus(scope, connectionObserver)
            connectionScope = scope
        }

        chatProvider?.let { chatProvider ->
            val scope = ObservationScope()
            chatProvider.observeChatState(scope, chatStateObserver)
            chatScope = scope
        }

        // The token arrives asynchronously, so registration with Zendesk happens after start has
        // returned.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                refreshToken(token)
            }

        logger.info("init()")
    }

    override fun onChatStarted() {
        chatProvider?.let { chatProvider ->
            chatScope?.cancel()
            // The previous chat scope is cancelled just above so that only one chat state
            // subscription is active; otherwise each update would reach the observer once per
            // subscription.
            val scope = ObservationScope()
            chatProvider.observeChatState(scope, chatStateObserver)
            chatScope = scope
        }

        logger.info("onChatStarted()")
    }

    override fun updateUserInfo(settings: AccountSettings?) {
        settings ?: return

        var email: String? = settings.accountEmail
        if (email?.isNotEmpty() != true) {
            email = null
        }
        // A null or empty accountEmail falls back to settings.email. For example, accountEmail ""
        // becomes null and then takes settings.email.
        email = email ?: settings.email

        val visitorInfo = VisitorInfo.builder()
            .withPhoneNumber(settings.phone)
            .withEmail(email)
            .withName(settings.accountName)
            .build()

        val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
        profileProvider?.let { provider ->
            provider.setVisitorInfo(visitorInfo, null)
            // Exactly one tag is added, chosen by the current trial status.
            val tagToAdd = if (PlanManager.isTrial()) {
                "Android_app_trial"
            } else {
                "Android_app"
            }
            provider.addVisitorTags(listOf(tagToAdd), null)
        }

        logger.debug("updateUserInfo(name = {}, email = {})", visitorInfo.name, visitorInfo.email)
    }

    override fun loadAvailableChatLocales(callback: ChatAvailabilityRef) {
        fun List<Department>.onlineDepartments(): List<Department> {
            return filter { it.status == DepartmentStatus.ONLINE }
        }

        // The callback always receives a list. An online account with online departments
        // [DEPARTMENT_RU_ID, 2148383241] gives ["ru"]. Online departments [2148383241, 5] give
        // ["en"]. A null or offline account gives an empty list.
        val accountCallback = AccountCallback {
            val locales = arrayListOf<String>()

            // This only logs. A null account skips the block below and yields an empty list.
            it ?: logger.info("loadAvailableChatLocales(): account is null")

            if (it != null && it.status == AccountStatus.ONLINE) {
                val ids = it.departments.onlineDepartments().map { department -> department.id }
                if (ids.contains(DEPARTMENT_RU_ID)) {
                    locales.add("ru")
                }

                // any other online department means English support is available
                if (ids.minus(listOf(DEPARTMENT_RU_ID, 2148383241L)).isNotEmpty()) {
                    locales.add("en")
                }
            }

            logger.info("getAvailableChatLocales(): $locales")
            callback(locales)
        }

        // If providers() or accountProvider() is null, getAccount is not called and the callback
        // never fires.
        Chat.INSTANCE.providers()?.accountProvider()?.getAccount(accountCallback)
    }

    override fun onPushReceived(data: PushData): Boolean {
        when (data.type) {
            PushData.Type.MESSAGE -> {
                SupportManager.supportState = ChatBadgeState.NEW_MESSAGE

                (TimeUnit.SECONDS.toMillis(data.timestamp)).also {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        NewMessageFromSupportEvent(
                            SupportManager.recordAgentMessage(SupportManager, it)
                        )
                    )
                }
            }
            // An ended chat clears the badge and the unread count together.
            PushData.Type.END -> {
                SupportManager.supportState = ChatBadgeState.NONE
                SupportManager.resetNewMessageCount()
            }
            else -> {
                // other push types are ignored
            }
        }

        logger.debug("onPushReceived(type = {})", data.type)
        // Returns true for every push type, including the ignored ones.
        return true // we handled the push payload
    }

    override fun refreshToken(newToken: String?) {
        pushNotificationsProvider?.registerPushToken(newToken)

        logger.info("refreshToken()")
    }

    override fun stop() {
        // Observations are cancelled first, so state changes caused by ending the chat below are
        // not delivered to the observers.
        connectionScope?.cancel()
        chatScope?.cancel()

        chatProvider?.endChat(null)
        pushNotificationsProvider?.unregisterPushToken()
        Chat.INSTANCE.resetIdentity()

        SupportManager.resetNewMessageCount()

        logger.info("logout()")
    }

    override fun sendMessage(message: String) {
        chatProvider?.let {
            // The department is set by name before every message sent.
            it.setDepartment("Support Team", null)
            it.sendMessage(message)
        }
    }

    override fun clearToken() {
        // Unregistration runs on the io scheduler, and the empty subscribe lambdas discard both
        // the result and any error. Unlike stop, this leaves the scopes, the chat and the identity
        // untouched.
        Single.fromCallable {
            pushNotificationsProvider?.unregisterPushToken()
            logger.info("clearToken()")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * One observer instance per service is reused for every new ObservationScope.
     */
    val connectionObserver = ConnectionStatusObserver()

    val chatStateObserver = ChatStateObserver()

    /**
     * Adapts ZendeskCallback to a lambda. Errors are logged and reported as a null account, so
     * callers handle them the same way as a missing account.
     */
    inner class AccountCallback(
        val callback: (account: Account?) -> Unit
    ) : ZendeskCallback<Account>() {

        override fun onSuccess(account: Account?) {
            callback(account)
        }

        override fun onError(error: ErrorResponse) {
            logger.error(error.reason)
            callback(null)
        }
    }

    inner class ConnectionStatusObserver : Observer<ConnectionStatus> {
        /**
         * CONNECTED marks an active chat and enables the satisfaction measure. FAILED and
         * UNREACHABLE clear the badge. Any other status, including null, leaves the state
         * unchanged.
         */
        override fun update(status: ConnectionStatus?) {
            when (status) {
                ConnectionStatus.CONNECTED -> {
                    SupportManager.supportState = ChatBadgeState.ACTIVE_CHAT
                    SatisfactionMeasureModel.setEnabled(true)
                }
                ConnectionStatus.FAILED,
                ConnectionStatus.UNREACHABLE -> {
                    SupportManager.supportState = ChatBadgeState.NONE
                }
                else -> {
                    // NOP
                }
            }

            logger.debug("ConnectionStatusObserver.update(status = {})", status.toString())
        }
    }

    inner class ChatStateObserver : Observer<ChatState> {
        override fun update(chatState: ChatState?) {
            chatState?.also {
                val id = it.chatId
                // Null or blank ids are skipped, so the last known supportId is kept.
                if (!id.isNullOrBlank()) {
                    SupportManager.supportId = it.chatId
                }

                val chatStatus = it.chatSessionStatus
                // Only the newest log entry is checked. A MEMBER_LEAVE followed by any later entry
                // does not end the chat here.
                val chatLogType = it.chatLogs.lastOrNull()?.type

                logger.debug("ChatStateObserver.update(chatLogType = {}, chatStatus = {})", chatLogType, chatStatus)

                if (chatStatus == ChatSessionStatus.ENDED || chatLogType == ChatLog.Type.MEMBER_LEAVE) {
                    // Cancels this observer's own subscription. No more chat state updates arrive
                    // until onChatStarted subscribes again.
                    chatScope?.cancel()

                    SupportManager.supportState = ChatBadgeState.NONE
                    SupportManager.resetNewMessageCount()

                    logger.info("onChatEnded()")
                }
            }
        }
    }

    companion object {
        /**
         * Its presence among the online department ids enables "ru". It is also excluded when
         * checking whether "en" is available.
         */
        private const val DEPARTMENT_RU_ID = 2148383281L

        /**
         * The getters query providers() on every access instead of caching, so they return null
         * whenever the SDK yields no providers.
         */
        @JvmStatic
        val chatProvider: ChatProvider?
            get() = Chat.INSTANCE.providers()?.chatProvider()

        @JvmStatic
        val pushNotificationsProvider: PushNotificationsProvider?
            get() = Chat.INSTANCE.providers()?.pushNotificationsProvider()
    }
}
