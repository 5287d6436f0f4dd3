/*
 * Builds and posts the app's system notifications for new orders, order reminders (showLorroVo)
 * and chat messages, and on Android O and above sets up their channels when it is constructed.
 * Each show method gathers texts, a pending intent, optional RemoteViews and actions into a
 * NotificationData. postNotification then turns that into a NotificationCompat notification for
 * the given channel and group. The chosen sound drives both getSoundUri and getChannelForSound, so
 * every sound has its own order channel, and init deletes the order channels for the other sounds.
 * Two settings flags, each read lazily once per instance, decide whether custom layouts and the
 * view-order action are built.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.myeshop.android.R
import app.product.model.ModelMappers
import app.contracts.AccountSettings
import app.contracts.Flushable
import app.orderformat.AppFormatters
import app.analytics.OrderFormatter
import app.account2.ResourceStrings
import subscriptions.SubscriptionDetector
import app.resources2.ColorResources
import app.util3.AppHelpers
import java.security.SecureRandom
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Every dependency has a default, so callers can construct it with no arguments.
 * notificationManager is null when the system service cannot be cast, and every channel or post
 * call then does nothing. settings is only a constructor parameter, captured by the two lazy
 * flags. The default for pushClient first runs checkInitialized on NotificationsFeature.
 */
class NotificationHelper(
        val appContext: Context = NotificationsFeature.requireApplication().applicationContext,
        val notificationManager: NotificationManager? =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE)
                        as? NotificationManager,
        val config: IconSizeHolder = IconSizeHolder,
        val viewHelper: AppHelpers = AppHelpers.tertiaryInstance,
        val soundPreferences: NotificationsModel = NotificationsModel(),
        val scope: CoroutineScope =
                CoroutineScope(
                        ModelMappers.createJob() +
                                Dispatchers.Main),
        settings: AccountSettings = GlobalContext.get().get(),
        val pushClient: Flushable =
                NotificationsFeature.run { checkInitialized(); flushable }
) {
    // postNotification passes these groups to setGroup on Android O and above; the group key is
    // the lower-cased constant name.
    enum class NotificationGroup {
        ORDERS,
        ORDERS_REMINDER,
        BLOG,
        CHAT,
        SYSTEM_UPDATES;
        fun getGroupName(): String {
            // Locale.ROOT keeps the key the same on every device locale, e.g. ORDERS_REMINDER
            // gives "orders_reminder".
            return name.lowercase(Locale.ROOT)
        }
    }

    // Used to produce ids for chat notifications and request codes for pending intents.
    val random: SecureRandom = SecureRandom()

    // Read from settings on first access and cached for the life of this helper, so a changed
    // setting is only seen by a new instance.
    val actionButtonsFlag = lazy { settings.isActionButtonsEnabled() }

    // Cached the same way as actionButtonsFlag; SettingsLambda is the lazy initializer and asks
    // settings once.
    val customLayoutFlag = lazy(SettingsLambda(settings))

    // Channels exist only on Android O and above; on older versions postNotification sets the
    // sound on each notification instead.
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelForSound = getChannelForSound()

            // Picks the label of the chosen sound, so the order channel's visible name shows which
            // sound it plays.
            val arrivalSoundGroupName = when (soundPreferences.notificationSound) {
                NotificationSound.CASH_REGISTER -> R.string.notification_sound_cash_register
                NotificationSound.BLUEBELLS -> R.string.notification_sound_bluebells
                NotificationSound.HOTEL_BELL -> R.string.notification_sound_hotel_bell
                NotificationSound.SATELLITE_BLIP -> R.string.notification_sound_satelite
                NotificationSound.ARRIVAL -> R.string.notification_sound_arrival
                NotificationSound.DEFAULT -> R.string.notification_sound_system
            }

            // The channel title joins the orders label and the sound label through a two-string
            // pattern resource.
            val orderChannelTitle =
                    String.format(
                            ResourceStrings.getStringRes(R.string.pattern_two_string_with_colon),
                            ResourceStrings.getStringRes(R.string.orders),
                            ResourceStrings.getStringRes(arrivalSoundGroupName))
            val soundUri = getSoundUri()
            // The app cannot change a channel's sound once the channel exists, which is why each
            // sound gets its own channel id from getChannelForSound.
            val orderChannel = NotificationChannel(channelForSound.channelId,
                    orderChannelTitle,
                    NotificationManager.IMPORTANCE_HIGH)
            // The order sound is the chosen raw resource or, for DEFAULT, the system notification
            // sound, as resolved by getSoundUri.
            orderChannel.setSound(
                    soundUri,
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                            .build()
            )
            orderChannel.lightColor = ResourceStrings.getColor(ColorResources.bluish)
            // Public visibility shows the full content on the lock screen.
            orderChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // When a channel with this id already exists, the system keeps it and its user
            // settings. Running this on every construction therefore does not reset them.
            notificationManager?.createNotificationChannel(orderChannel)

            // Order channels for other sounds and outdated channel ids are removed
            val channelIdsToDelete = (ChannelType.orderChannels.map { it.channelId } +
                    ChannelType.formerOrderChannelsIds)
                    .filter { it != channelForSound.channelId }
            // Example: with BLUEBELLS chosen, "orders_channel_bluebells_2" is kept, while the
            // other five current order ids and all five ids in formerOrderChannelsIds are deleted.
            channelIdsToDelete.forEach { channelId ->
                notificationManager?.deleteNotificationChannel(channelId)
            }

            // The reminder channel backs showLorroVo and has no setSound call, so it keeps the
            // default notification sound.
            val reminderChannel = NotificationChannel(ChannelType.ORDERS_CHANNEL_REMINDER.channelId,
                    ResourceStrings.getStringRes(
                            R.string.OrderDetails_AddReminder_Selection_Title
                    ),
                    NotificationManager.IMPORTANCE_HIGH)
            reminderChannel.lightColor =
                    ResourceStrings.getColor(ColorResources.color_system_primary)
            reminderChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager?.createNotificationChannel(reminderChannel)

            // Default importance, with the system notification sound set explicitly.
            val blogChannel = NotificationChannel(ChannelType.BLOG_CHANNEL.channelId,
                    ResourceStrings.getStringRes(R.string.notification_channel_blog),
                    NotificationManager.IMPORTANCE_DEFAULT)
            blogChannel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                            .build()
            )
            blogChannel.lightColor =
                    ResourceStrings.getColor(ColorResources.color_system_primary)
            notificationManager?.createNotificationChannel(blogChannel)

            // The chat channel is used by notifyChatMessage and keeps the default sound.
            val chatChannel = NotificationChannel(ChannelType.CHAT_CHANNEL.channelId,
                    ResourceStrings.getStringRes(R.string.notification_channel_chat),
                    NotificationManager.IMPORTANCE_DEFAULT)
            chatChannel.lightColor =
                    ResourceStrings.getColor(ColorResources.color_system_primary)
            notificationManager?.createNotificationChannel(chatChannel)

            // High importance allows system-update notifications to appear as heads-up alerts.
            val systemUpdatesChannel = NotificationChannel(
                    ChannelType.SYSTEM_UPDATES_CHANNEL.channelId,
                    ResourceStrings.getStringRes(
                            R.string.notification_channel_systemUpdates),
                    NotificationManager.IMPORTANCE_HIGH)
            systemUpdatesChannel.lightColor =
                    ResourceStrings.getColor(ColorResources.color_system_primary)
            notificationManager?.createNotificationChannel(systemUpdatesChannel)
        }
    }

    // Extras are ignored when PendingIntents are matched, so each call uses a random request code
    // to keep earlier PendingIntents whose Intent differs only in extras.
    // FLAG_IMMUTABLE is required on API 31 and above.
    fun createPendingIntent(
            intent: Intent
    ) =
            PendingIntent.getActivity(
                    appContext, random.nextInt(), intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

    // The work runs in a coroutine on scope, which uses the main dispatcher. The method therefore
    // returns before anything is posted, and the bitmaps are loaded before the notification is
    // built. The id is ORDER_ID_MASK plus the order id, so a new notice for the same order
    // replaces the earlier one; e.g. order 42 gives 1073741866.
    @Suppress("NestedBlockDepth")
    fun showOrderNotification(
        orderId: Long,
        orderNumber: String,
        intent: Intent,
        storeName: String,
        orderNotificationData: OrderNotificationData
    ) {
        scope.launch {
            // Only items with a thumbnail URL count, and at most three of them are loaded;
            // filterNotNull only narrows the type after the earlier null check.
            val images: List<Bitmap> = config.run {
                loadBitmaps(urls = orderNotificationData
                        .items
                        .filter {
                            it.smallThumbnailUrl != null
                        }
                        .take(3)
                        .map { it.smallThumbnailUrl }
                        .filterNotNull(),
                        context = appContext)
            }
            // One pending intent serves both the content tap and the optional view-order action.
            val pendingIntent = createPendingIntent(intent)
            val title = ResourceStrings.formatAnyString(
                    R.string.notification_new_order_message, orderNumber
            )

            // Subscription orders show the price inside a template with the subscription title;
            // other orders join the preorder label, the price and the payment status.
            val orderSum =
                    if (SubscriptionDetector.isSubscriptionOrder(orderNotificationData.items))
                        ResourceStrings.stringFormat2(
                                R.string.subscription_label_template,
                                "text" to AppFormatters.priceFormatter.apply(orderNotificationData.sum ?: 0.0),
                                "subscription_label" to
                                        ResourceStrings.getStringRes(
                                                R.string.notification_subscriptionOrder_title
                                        )
                        )
                    else {
                        // Each lambda yields one part of the line; blank parts are dropped and the
                        // rest are joined by single spaces. Example: an order that is not a
                        // preorder, with sum null and a payment status set, gives the formatted
                        // 0.0 price followed by that status text.
                        listOf<(OrderNotificationData) -> CharSequence>(
                            {
                                if (it.isPreorder) {
                                    ResourceStrings.getText(R.string.orders_preorder)
                                } else {
                                    ""
                                }
                            },
                            { AppFormatters.priceFormatter.apply(it.sum ?: 0.0) },
                            {
                                it.paymentStatus?.let { status ->
                                    OrderFormatter.getPaymentStatusText(status)
                                } ?: ""
                            }
                        ).map {
                            it(orderNotificationData)
                        }.filter {
                            it.isNotBlank()
                        }.joinToString(" ")

                    }
            // Adds up item quantities, counting a null quantity as 0, to choose the plural prefix.
            // Example: quantities 2 and 1 total 3, so the text starts with the plural phrase for 3
            // and a space. Each item then follows through OrderQuantityTitleFormatter, joined by
            // the default ", ". A total of exactly 1 drops the prefix, while a total of 0 keeps
            // it.
            val orderItemsText =
                    orderNotificationData
                            .items
                            .fold(0) {
                                acc,
                                orderItem ->
                                acc + (orderItem.quantity?.toInt() ?: 0)
                            }
                            .let {
                                orderItemsQuantity ->
                                orderNotificationData
                                        .items
                                        .joinToString(
                                                prefix = if (orderItemsQuantity != 1) {
                                                    "" +
                                                            ResourceStrings.getQuantityText(
                                                                    R.plurals.notification_order_items,
                                                                    orderItemsQuantity,
                                                                    "count"
                                                            ) +
                                                            ' '
                                                } else {
                                                    ""
                                                },
                                                transform = OrderQuantityTitleFormatter
                                        )
                            }
            // The price line comes first and the items follow on a second line; BigTextStyle shows
            // both when no custom views are set.
            val content = orderSum + "\n" + orderItemsText

            // Declared without a value and assigned exactly once in each branch below, which lets
            // them stay read-only vals.
            val collapsedLayout: RemoteViews?
            val expandedLayout: RemoteViews?
        run {
            // Custom RemoteViews are built only when isCustomLayoutEnabled returns false. When it
            // returns true, both stay null and postNotification falls back to BigTextStyle, with
            // the first image as the large icon.
            if (!isCustomLayoutEnabled()) {
                collapsedLayout = RemoteViews(
                        appContext.packageName,
                        NotificationLayoutIds.layout_notification_order_collapsed
                ).apply {
                    setTextViewText(
                            NotificationPartIds.layout_notification_collapsed_text_view_order_number,
                            title
                    )
                    setTextViewText(
                            NotificationPartIds.layout_notification_collapsed_text_view_order_sum,
                            orderSum
                    )
                    // viewHelper places the loaded bitmaps into the layout; the list holds zero to
                    // three images.
                    viewHelper.setNotificationImages(this, images)
                }
                // The expanded view repeats the title and sum and adds the items text.
                expandedLayout = RemoteViews(
                        appContext.packageName,
                        NotificationLayoutIds.layout_notification_order_expanded
                ).apply {
                    setTextViewText(
                            NotificationPartIds.layout_notification_expanded_text_view_order_number,
                            title
                    )
                    setTextViewText(
                            NotificationPartIds.
                            layout_notification_expanded_expanded_text_view_order_sum,
                            orderSum
                    )
                    setTextViewText(
                            NotificationPartIds.
                            layout_notification_expanded_expanded_text_view_order_items,
                            orderItemsText
                    )
                    viewHelper.setNotificationImages(this, images)
                }
            } else {
                collapsedLayout = null
                expandedLayout = null
            }
        }

            // getChannelForSound is read again here, so the order goes to the same channel that
            // init kept.
            postNotification(
                    NotificationData(
                            notificationId = ORDER_ID_MASK + orderId.toInt(),
                            notificationChannel = getChannelForSound(),
                            notificationGroup = NotificationGroup.ORDERS,
                            contentTitle = title,
                            contextText = content,
                            contentIntent = pendingIntent,
                            collapsedCustomView = collapsedLayout,
                            expandedCustomView = expandedLayout,
                            storeName = storeName,
                            bitmap = if (isCustomLayoutEnabled()) {
                                // Null when no image was loaded.
                                images.firstOrNull()
                            } else {
                                null
                            },
                            actions = mutableListOf<NotificationCompat.Action>().apply {
                                // The view-order action is added only while isActionButtonsEnabled
                                // returns false, and it reuses the content pending intent.
                                if (!isActionButtonsEnabled()) {
                                    add(
                                            createAction(
                                                    R.string.notification_view_order_button,
                                                    pendingIntent
                                            )
                                    )
                                }
                            }
                    )
            )
        }
    }

    fun getSoundUri(): Uri {
        val fileName = when (soundPreferences.notificationSound) {
            NotificationSound.CASH_REGISTER ->
                "cash_register"
            NotificationSound.BLUEBELLS -> "bluebells"
            NotificationSound.HOTEL_BELL -> "hotel_bell"
            NotificationSound.SATELLITE_BLIP -> "satellite_blip"
            NotificationSound.ARRIVAL -> "arrival"
            NotificationSound.DEFAULT -> null
        }

        return if (fileName != null) {
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(appContext.packageName)
                .appendPath("raw")
                .appendPath(fileName)
                .build()
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    }

    // Maps each sound to its order channel. This must stay in step with getSoundUri, because the
    // channel created in init carries that URI and cannot change it later.
    fun getChannelForSound(): ChannelType {
        return when (soundPreferences.notificationSound) {
            NotificationSound.CASH_REGISTER ->
                ChannelType.ORDERS_CHANNEL_CASH_REGISTER
            NotificationSound.BLUEBELLS ->
                ChannelType.ORDERS_CHANNEL_BLUEBELLS
            NotificationSound.HOTEL_BELL ->
                ChannelType.ORDERS_CHANNEL_HOTEL_BELL
            NotificationSound.SATELLITE_BLIP ->
                ChannelType.ORDERS_CHANNEL_SATELLITE_BLIP
            NotificationSound.ARRIVAL ->
                ChannelType.ORDERS_CHANNEL_ARRIVAL
            NotificationSound.DEFAULT -> ChannelType.ORDERS_CHANNEL_DEFAULT
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun postNotification(notificationData: NotificationData) {
        val notificationId = notificationData.notificationId
        val notificationChannel = notificationData.notificationChannel
        val notificationGroup = notificationData.notificationGroup
        val contentTitle = notificationData.contentTitle
        val contentText = notificationData.contextText
        val pendingIntent = notificationData.contentIntent
        val collapsedLayout = notificationData.collapsedCustomView
        val expandedLayout = notificationData.expandedCustomView
        val pictures = notificationData.bitmap
        val actions = notificationData.actions
        val storeName = notificationData.storeName

        notificationManager?.let { systemNotificationManager ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and above the sound comes from the channel, so there is no setSound here;
                // group, sub text and setOnlyAlertOnce are set only in this branch.
                NotificationCompat.Builder(appContext, notificationChannel.channelId).apply {
                    pushClient.flush()

                    setSmallIcon(R.drawable.favicon_push)
                    setWhen(Date().time)
                    setAutoCancel(true)
                    setGroup(notificationGroup.getGroupName())
                    color = ResourceStrings.getColor(
                            ColorResources.notification_icon_color
                    )
                    // Reposting with an id already shown, e.g. a second notice for one order,
                    // updates it without alerting again.
                    setOnlyAlertOnce(true)
                    setContentTitle(contentTitle)
                    setContentText(contentText)
                    actions.forEach {
                        if (it != null) {
                            addAction(it)
                        }
                    }
                    if (storeName.isNotBlank()) {
                        setSubText(storeName)
                    }
                    if (pictures != null) {
                        setLargeIcon(pictures)
                    }
                    if (pendingIntent != null) {
                        setContentIntent(pendingIntent)
                    }

                    // Either layout turns on the decorated custom style, which keeps the system
                    // header around the custom views.
                    if (collapsedLayout != null || expandedLayout != null) {
                        setCustomContentView(collapsedLayout)
                        setCustomBigContentView(expandedLayout)
                        setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    } else {
                        setStyle(
                                NotificationCompat.BigTextStyle()
                                        .bigText(contentText)
                        )
                    }
                }.build()
            } else {
                // Below O the system ignores the channel id, so the sound comes from getSoundUri
                // on each notification.
                NotificationCompat.Builder(appContext, notificationChannel.channelId).apply {
                    pushClient.flush()

                    setSmallIcon(R.drawable.favicon_push)
                    setWhen(Date().time)
                    setAutoCancel(true)
                    setSound(getSoundUri())
                    color = ResourceStrings.getColor(ColorResources.notification_icon_color)
                    setContentTitle(contentTitle)
                    setContentText(contentText)
                    actions.forEach {
                        if (it != null) {
                            addAction(it)
                        }
                    }
                    if (pictures != null) {
                        setLargeIcon(pictures)
                    }
                    if (pendingIntent != null) {
                        setContentIntent(pendingIntent)
                    }

                    if (collapsedLayout != null || expandedLayout != null) {
                        setCustomContentView(collapsedLayout)
                        setCustomBigContentView(expandedLayout)
                        setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    } else {
                        setStyle(
                                NotificationCompat.BigTextStyle()
                                        .bigText(contentText)
                        )
                    }
                }.build()
            }
            // notify with an id that is already shown replaces that notification.
            systemNotificationManager.notify(notificationId, notification)
        }
    }

    // Posts to the reminder channel and group under the fixed id 2908, so each call replaces the
    // previous reminder. Only a title is passed as text.
    fun showLorroVo(intent: Intent, orderNumber: String) {
        val contentTitle = ResourceStrings.stringFormat2(
                R.string.PushNotification_LorroVo_Title,
                "orderNumber" to orderNumber
        )

        val pendingIntent = createPendingIntent(intent)

        val collapsedLayout: RemoteViews?
        val expandedLayout: RemoteViews?
        run {
            // Same rule as for orders: RemoteViews are built only when isCustomLayoutEnabled is
            // false. Both views use the reminder collapsed layout with the title.
            if (!isCustomLayoutEnabled()) {
                collapsedLayout = RemoteViews(
                        appContext.packageName,
                        NotificationLayoutIds.layout_notification_order_reminder_collapsed
                ).apply {
                    setTextViewText(
                            NotificationPartIds
                                    .layout_notification_collapsed_order_reminder_content,
                            contentTitle
                    )
                }
                expandedLayout = RemoteViews(
                        appContext.packageName,
                        NotificationLayoutIds
                                .layout_notification_order_reminder_collapsed
                ).apply {
                    setTextViewText(
                            NotificationPartIds
                                    .layout_notification_collapsed_order_reminder_content,
                            contentTitle
                    )
                }
            } else {
                collapsedLayout = null
                expandedLayout = null
            }
        }

        postNotification(
                NotificationData(
                        notificationId = 2908,
                        notificationChannel = ChannelType.ORDERS_CHANNEL_REMINDER,
                        notificationGroup = NotificationGroup.ORDERS_REMINDER,
                        contentTitle = contentTitle,
                        contentIntent = pendingIntent,
                        collapsedCustomView = collapsedLayout,
                        expandedCustomView = expandedLayout,
                        actions = mutableListOf<NotificationCompat.Action>().apply {
                            // Same view-order action rule as in showOrderNotification.
                            if (!isActionButtonsEnabled()) {
                                add(
                                        createAction(
                                                R.string.notification_view_order_button,
                                                pendingIntent
                                        )
                                )
                            }
                        }
                )
        )
    }

    // Both getters force their lazy values, so the first call to each reads AccountSettings.
    fun isCustomLayoutEnabled(): Boolean = customLayoutFlag.value

    fun isActionButtonsEnabled(): Boolean {
        return actionButtonsFlag.value
    }

    // On N and above it asks the framework directly and reports false when notificationManager is
    // null; older versions go through NotificationManagerCompat.
    fun areNotificationsEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager?.areNotificationsEnabled() ?: false
        } else {
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        }
    }

    // Each chat message gets a random id, so messages stack as separate notifications instead of
    // replacing each other. No layout, picture or action is passed.
    fun notifyChatMessage(title: String, text: String, intent: Intent) {
        val pendingIntent = createPendingIntent(intent)
        val notificationData = NotificationData(
                notificationId = random.nextInt(),
                notificationChannel = ChannelType.CHAT_CHANNEL,
                notificationGroup = NotificationGroup.CHAT,
                contentTitle = title,
                contextText = text,
                contentIntent = pendingIntent
        )
        postNotification(notificationData)
    }

    // channelId values are the ids the system stores. Renaming one creates a separate channel, and
    // the old one stays unless init deletes it.
    enum class ChannelType(
        val channelId: String
    ) {
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_DEFAULT("orders_channel"),
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_CASH_REGISTER("orders_channel_cash_register_2"),
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_BLUEBELLS("orders_channel_bluebells_2"),
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_HOTEL_BELL("orders_channel_hotel_bell_2"),
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_SATELLITE_BLIP("orders_channel_satellite_bell_2"),
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_ARRIVAL("orders_channel_arrival_2"),
        @Suppress("ConstructorParameterNaming")
        ORDERS_CHANNEL_REMINDER("orders_reminder_channel"),
        @Suppress("ConstructorParameterNaming")
        BLOG_CHANNEL("blog_channel"),
        @Suppress("ConstructorParameterNaming")
        CHAT_CHANNEL("zopim_channel"),
        @Suppress("ConstructorParameterNaming")
        SYSTEM_UPDATES_CHANNEL("data_preparation_channel");
        companion object {
            /**
             * All current per-sound order channels; init deletes every one except the channel for
             * the active sound.
             */
            val orderChannels = listOf(
                ORDERS_CHANNEL_DEFAULT,
                ORDERS_CHANNEL_CASH_REGISTER,
                ORDERS_CHANNEL_BLUEBELLS,
                ORDERS_CHANNEL_HOTEL_BELL,
                ORDERS_CHANNEL_SATELLITE_BLIP,
                ORDERS_CHANNEL_ARRIVAL,
            )
            /**
             * Extra ids that init deletes; none equals a current channelId, so all of them are
             * removed on every construction on O and above.
             */
            val formerOrderChannelsIds = listOf(
                "orders_channel_cash_register",
                "orders_channel_bluebells",
                "orders_channel_hotel_bell",
                "orders_channel_satellite_bell",
                "orders_channel_arrival",
            )
        }
    }

    companion object {
        /**
         * Added to the order id to form order notification ids, e.g. order 7 gets 0x40000007.
         */
        const val ORDER_ID_MASK: Int = 0x40000000

        /**
         * Builds an action with icon resource 0 and a localized label, firing the given
         * PendingIntent.
         */
        fun createAction(stringResource: Int, intent: PendingIntent): NotificationCompat.Action =
                NotificationCompat.Action(
                        0,
                        ResourceStrings.getStringRes(stringResource),
                        intent
                )
    }
}
