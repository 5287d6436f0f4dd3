/*
 * Stores the starter-site setup flags, a date range, online chat values and the support chat badge
 * state in one SharedPreferences file that PrefsManager provides for STARTER_SITE. Every property
 * reads straight from prefs and falls back to a fixed default when its key is absent. Every setter
 * first commits the new value and then calls onPropertyChanged with a reference object that names
 * the changed property. The base hook does nothing, so subclasses such as
 * StoreSetupSyncPreferences react to writes by overriding it. No value is cached in a field.
 */
package app.store2

import android.content.SharedPreferences
import app.chat.badge.ChatBadgeState
import app.multiaccount.PrefsManager
import app.period.DateRange
import app.period.DateRangeType
import java.util.Date
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The internal constructor limits direct creation to this module, and being open lets a subclass
 * override onPropertyChanged to observe every write.
 */
open class AppPreferences internal constructor() {
    /**
     * Fetched once when the instance is built and shared by every accessor below.
     */
    val prefs: SharedPreferences =
        PrefsManager.instance.getPrefs(PrefsManager.PrefsName.STARTER_SITE)

    /**
     * Used by all the Boolean properties; the default is returned only when the key has never been
     * written.
     */
    fun getBooleanPreference(key: String, defaultValue: Boolean) =
        prefs.getBoolean(key, defaultValue)

    /**
     * commit writes synchronously and its Boolean result is ignored; because the write is done
     * before it returns, a hook called right after the call already reads the new value.
     */
    fun putBooleanPreference(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * Defaults to false when the key is absent, unlike the many setup flags below that default to
     * true.
     */
    var isFirstTimeOpened: Boolean
        get() = getBooleanPreference(IS_FIRST_TIME_PREFERENCES, false)
        set(value) {
            putBooleanPreference(IS_FIRST_TIME_PREFERENCES, value)
            // FirstTimeOpenedProperty carries the name isFirstTimeOpened, so an override that
            // matches on names can recognise this change.
            onPropertyChanged(FirstTimeOpenedProperty(this))
        }

    /**
     * An absent key reads as true, so the list counts as empty until something stores false.
     */
    var isProductsListEmpty: Boolean
        get() = getBooleanPreference(IS_PRODUCTS_LIST_EMPTY, true)
        set(value) {
            putBooleanPreference(IS_PRODUCTS_LIST_EMPTY, value)
            onPropertyChanged(ProductsListEmptyProperty(this))
        }

    /**
     * Like isSiteEdited, isShippingSet, isPaymentSet, isOrderPlaced and the two parameter flags,
     * an absent key reads as true; only a stored false makes it read false.
     */
    var isProductCreated: Boolean
        get() = getBooleanPreference(IS_PRODUCT_CREATED_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_PRODUCT_CREATED_PREFERENCES, value)
            onPropertyChanged(this::isProductCreated as MutablePropertyReference0Impl)
        }

    var isSiteEdited: Boolean
        get() = getBooleanPreference(IS_SITE_EDITED_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_SITE_EDITED_PREFERENCES, value)
            onPropertyChanged(this::isSiteEdited as MutablePropertyReference0Impl)
        }

    /**
     * Defaults to false, the same value ResetPreferencesAction writes, so a fresh install and a
     * reset read alike.
     */
    var isSampleProductsDeleted: Boolean
        get() = getBooleanPreference(IS_SAMPLE_PRODUCTS_DELETED, false)
        set(value) {
            putBooleanPreference(IS_SAMPLE_PRODUCTS_DELETED, value)
            onPropertyChanged(this::isSampleProductsDeleted as MutablePropertyReference0Impl)
        }

    var isShippingSet: Boolean
        get() = getBooleanPreference(IS_SHIPPING_SET_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_SHIPPING_SET_PREFERENCES, value)
            onPropertyChanged(this::isShippingSet as MutablePropertyReference0Impl)
        }

    var isPaymentSet: Boolean
        get() = getBooleanPreference(IS_PAYMENT_SET_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_PAYMENT_SET_PREFERENCES, value)
            onPropertyChanged(this::isPaymentSet as MutablePropertyReference0Impl)
        }

    var isOrderPlaced: Boolean
        get() = getBooleanPreference(IS_ORDER_PLACED_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_ORDER_PLACED_PREFERENCES, value)
            onPropertyChanged(this::isOrderPlaced as MutablePropertyReference0Impl)
        }

    var isBusinessParametersFilled: Boolean
        get() = getBooleanPreference(IS_BUSINESS_PARAMETERS_FILLED_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_BUSINESS_PARAMETERS_FILLED_PREFERENCES, value)
            onPropertyChanged(this::isBusinessParametersFilled as MutablePropertyReference0Impl)
        }

    var isStoreSetupParametersFilled: Boolean
        get() = getBooleanPreference(IS_STORE_SETUP_FILLED_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_STORE_SETUP_FILLED_PREFERENCES, value)
            onPropertyChanged(this::isStoreSetupParametersFilled as MutablePropertyReference0Impl)
        }

    /**
     * Создан ли товар из мастера постройки сайта.
     */
    var isProductFromWizardCreated: Boolean
        get() = getBooleanPreference(IS_PRODUCT_FROM_WIZARD_CREATED, false)
        set(value) {
            putBooleanPreference(
                IS_PRODUCT_FROM_WIZARD_CREATED,
                value
            )
            onPropertyChanged(this::isProductFromWizardCreated as MutablePropertyReference0Impl)
        }

    /**
     * Установил ли пользователь название или адрес магазина
     */
    var isStoreNameOrAddressChanged: Boolean
        get() = getBooleanPreference(IS_STORE_NAME_ADDRESS_CHANGED, false)
        set(value) {
            putBooleanPreference(
                IS_STORE_NAME_ADDRESS_CHANGED,
                value
            )
            onPropertyChanged(this::isStoreNameOrAddressChanged as MutablePropertyReference0Impl)
        }

    /**
     * Изменил ли пользователь обложку магазина
     */
    var isStoreCoverChanged: Boolean
        get() = getBooleanPreference(IS_COVER_CHANGED, false)
        set(value) {
            putBooleanPreference(
                IS_COVER_CHANGED,
                value
            )
            // Notifies with StoreCoverChangedProperty2, whose name is isStoreCoverChanged; a
            // subclass that filters by name must use that exact string to react to cover changes.
            onPropertyChanged(StoreCoverChangedProperty2(this))
        }

    var timeRange: DateRange
        get() {
            // The stored form is three parts joined by plus signs: a DateRangeType constant name,
            // the start millis and the end millis. For example, a type name followed by +1000+2000
            // gives a range from Date(1000) to Date(2000). A missing key reads as an empty string,
            // which splits into one empty part, and valueOf then throws, so this must be set
            // before it is read.
            val timeRangeString = (prefs.getString(TIME_RANGE_PREFERENCES, "") ?: "").split("+")
            return DateRange(
                DateRangeType.valueOf(timeRangeString[0]),
                Date(timeRangeString[1].toLong()),
                Date(timeRangeString[2].toLong())
            )
        }
        set(value: DateRange) {
            // Stores DateRange.toString(), so the getter works only while that method yields the
            // type+start+end form parsed above; both sides must change together.
            val timeRangeString = value.toString()
            val editor = prefs.edit()
            editor.putString(TIME_RANGE_PREFERENCES, timeRangeString)
            editor.commit()
            onPropertyChanged(TimeRangeProperty(this))
        }

    /**
     * Вызывается после изменения свойства; по умолчанию ничего не делает.
     */
    open fun onPropertyChanged(impl: MutablePropertyReference0Impl) {
    }

    /**
     * Reads 0 when no time was ever stored.
     */
    var timeLastMessageFromAgentInOnlineChat: Long
        get() = prefs.getLong(CHAT_ONLINE_TIME_OF_LAST_AGENT_MESSAGE, 0)
        set(value) {
            val editor = prefs.edit()
            editor.putLong(CHAT_ONLINE_TIME_OF_LAST_AGENT_MESSAGE, value)
            editor.commit()
            onPropertyChanged(LastAgentMessageTimeProperty(this))
        }

    /**
     * Reads 0 when absent; the setter stores any Int as given, with no clamping.
     */
    var countNewMessagesInOnlineChat: Int
        get() = prefs.getInt(COUNT_NEW_MESSAGES_IN_CHAT_ONLINE_PREFERENCES, 0)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(COUNT_NEW_MESSAGES_IN_CHAT_ONLINE_PREFERENCES, value)
            editor.commit()
            onPropertyChanged(CountNewMessagesProperty(this))
        }

    /**
     * Reads 0 when nothing has been saved; EditSyneZaPageProperty exposes it under the name
     * editSyneZaPageNumber.
     */
    var editSyneZaPageNumber: Int
        get() = prefs.getInt(EDIT_SITE_WIZARD_PAGE, 0)
        set(value) {
            val editor = prefs.edit()
            editor.putInt(EDIT_SITE_WIZARD_PAGE, value)
            editor.commit()
            onPropertyChanged(EditSyneZaPageProperty(this))
        }

    var isChatOnline: Boolean
        get() = getBooleanPreference(IS_CHAT_ONLINE_PREFERENCES, true)
        set(value) {
            putBooleanPreference(IS_CHAT_ONLINE_PREFERENCES, value)
            onPropertyChanged(ChatOnlineProperty(this))
        }

    var supportChatState: ChatBadgeState
        get() {
            // Stored as the enum constant's name, with the NONE name as the default; the elvis
            // covers a null from getString. A stored string that is not a ChatBadgeState name
            // makes valueOf throw.
            val defaultValue = ChatBadgeState.NONE.name
            val supportChatState =
                prefs.getString(
                    SUPPORT_STATE_PREFERENCES,
                    defaultValue
                )
            return ChatBadgeState.valueOf(supportChatState ?: defaultValue)
        }
        set(supportChatState) {
            // Saving the name rather than the ordinal keeps stored values readable if the enum
            // constants are reordered.
            val supportState = supportChatState.name
            val editor = prefs.edit()
            editor.putString(SUPPORT_STATE_PREFERENCES, supportState)
            editor.commit()
            onPropertyChanged(this::supportChatState as MutablePropertyReference0Impl)
        }

    /**
     * Keys in the shared file; renaming one leaves values saved under the old key unread, and the
     * property then falls back to its default.
     */
    companion object {
        const val IS_FIRST_TIME_PREFERENCES = "is_first_time_preferences"
        const val IS_PRODUCTS_LIST_EMPTY = "is_products_list_empty"
        const val IS_PRODUCT_CREATED_PREFERENCES = "is_product_created_preferences"
        const val IS_SITE_EDITED_PREFERENCES = "is_site_edited_preferences"
        const val IS_SAMPLE_PRODUCTS_DELETED = "is_sample_products_deleted"
        const val IS_SHIPPING_SET_PREFERENCES = "is_shipping_set_preferences"
        const val IS_PAYMENT_SET_PREFERENCES = "is_payment_set_preferences"
        const val IS_ORDER_PLACED_PREFERENCES = "is_order_placed_preferences"
        const val IS_BUSINESS_PARAMETERS_FILLED_PREFERENCES = "is_business_parameters_filled_preferences"
        const val IS_STORE_SETUP_FILLED_PREFERENCES = "is_store_setup_filled_preferences"
        const val IS_PRODUCT_FROM_WIZARD_CREATED = "is_product_from_wizard_created"
        const val IS_STORE_NAME_ADDRESS_CHANGED = "is_store_name_or_address_changed"
        const val IS_COVER_CHANGED = "is_cover_changed"
        const val TIME_RANGE_PREFERENCES = "time_range_preferences"
        const val CHAT_ONLINE_TIME_OF_LAST_AGENT_MESSAGE = "chat_online_time_of_last_agent_message"
        const val COUNT_NEW_MESSAGES_IN_CHAT_ONLINE_PREFERENCES = "count_new_messages_in_chat_online_preferences"
        const val EDIT_SITE_WIZARD_PAGE = "edit_site_wizard_page"
        const val IS_CHAT_ONLINE_PREFERENCES = "is_chat_online_preferences"
        const val SUPPORT_STATE_PREFERENCES = "support_state_preferences"
    }
}
