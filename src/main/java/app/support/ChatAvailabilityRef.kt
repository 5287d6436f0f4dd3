package app.support

import app.chat.ChatAvailableEvent
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.store2.ChatOnlineProperty
import app.sync5.SyncService
import com.ecwid.android.helpcenter.ChatLocaleUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.Locale

/**
 * Callable function reference bound to a SyncService as syncChatAvailability. Given the list of
 * supported chat languages, it maps the default locale and checks that locale against the list. It
 * stores the resulting flag in the store-setup sync preferences, notifies property listeners and
 * posts ChatAvailableEvent.
 */
class ChatAvailabilityRef(syncService: SyncService): FunctionReferenceImpl(1, syncService, SyncService::class.java, "syncChatAvailability", "syncChatAvailability(Ljava/util/List;)V", 0), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a list of language strings, because anything else fails this cast.
        val supportedLanguages: List<String> = p1 as List<String>
        val defaultLocale: Locale = Locale.getDefault()
        val mappedLocale: Locale = ChatLocaleUtils.resolveLocale(defaultLocale)
        ChatLocaleUtils.LOGGER.info("matchDefaultLocale(): defaultLocale = $defaultLocale, mappedLocale = $mappedLocale")
        val isChatOnline: Boolean = ChatLocaleUtils.isLanguageAvailable(mappedLocale, supportedLanguages)
        val preferences = SyncService.storeSetupSyncPreferences
        preferences.putBooleanPreference("is_chat_online_preferences", isChatOnline)
        // Listeners are notified only after the flag is stored, so they read the new value.
        preferences.onPropertyChanged(ChatOnlineProperty(preferences))
        SyncService.LOG.info("syncChatAvailability() isChatOnline = $isChatOnline")
        EventDispatcher.getDefault().post(ChatAvailableEvent)
        return Unit
    }
}
