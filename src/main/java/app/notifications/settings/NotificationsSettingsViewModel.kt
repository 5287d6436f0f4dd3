/*
 * Holds the notifications settings screen state and writes the user's order and blog choices to
 * stored preferences and push channels. On creation it subscribes, on the main thread, to
 * NotificationsModel.blogSubject, and each value updates the orders sound name in the state. It
 * then builds the first state from storage. refreshState also republishes the orders flag and
 * updates tracker user properties. The two subscription methods persist a choice and can also
 * patch the state.
 */
package app.notifications.settings

import app.account.PushChannels
import app.account.PushManager
import app.account2.ResourceStrings
import app.analytics2.PushNotificationsTracker
import app.base.BaseViewModel
import app.notification.NotificationSoundMapper
import app.notification.NotificationsModel
import app.product.repository.FunctionConsumer
import app.store4.StoreSession
import app.data.helpers.RealmHelpers
import app.trace.StackTraceTrimmer
import com.parse.ParseInstallation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import logging.Logger2 as ILogger
import logging.LoggerFactory

class NotificationsSettingsViewModel : BaseViewModel<NotificationsSettingsViewState, NotificationsEvent>() {
    val settingsRepository: NotificationsModel = NotificationsModel()
    internal val soundRepository: StackTraceTrimmer = StackTraceTrimmer(1)
    private val logger: ILogger = LoggerFactory.getLogger("NotificationsSettings")
    /**
     * Built over the same settings model instance this view model reads and writes.
     */
    val notificationChannels: PushNotificationsTracker = PushNotificationsTracker(settingsRepository)
    private val pushChannels: PushChannels = PushChannels.INSTANCE
    /**
     * Holds the Rx subscriptions made in init until onCleared disposes them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        val soundNameObservable = NotificationsModel.blogSubject.`observeOn`(AndroidSchedulers.mainThread())
        // Each emitted string goes through SoundNameUpdatedReference into an OrdersSoundNameUpdate
        // on the state.
        disposables.add(soundNameObservable.subscribe(FunctionConsumer(1, SoundNameUpdatedReference(this))))
        refreshState()
    }

    override fun createInitialState(): NotificationsSettingsViewState = NotificationsSettingsViewState()

    fun refreshState() {
        // Rebuilds the state from stored settings; requested flags start over as false.
        updateState {
            val notificationSound = settingsRepository.notificationSound

            // The stored sound setting is mapped to a string resource id, then resolved to display
            // text.
            val soundName = ResourceStrings.instance.getString(NotificationSoundMapper.toSoundResource(notificationSound))

            val orderEnable = settingsRepository.orderEnablement
            val blogEnable = settingsRepository.blogEnablement
            // Built from defaults, so blogAvailable is also reset to false and any earlier value
            // is dropped.
            val updatedState = NotificationsSettingsViewState(
                ordersEnabled = orderEnable.enabled,
                blogEnabled = blogEnable.enabled,
                ordersNotificationSoundName = soundName
            )

            updatedState
        }

        // Pushes the orders enabled flag to other subscribers of
        // NotificationsModel.enablementSubject.
        NotificationsModel.enablementSubject.onNext(state.value.ordersEnabled)

        notificationChannels.updateUserProperties()
    }

    fun updateBlogSubscription(enabled: Boolean, shouldUpdateState: Boolean) {
        logger.log(enabled, "updateBlogSubscription, enabled = {}")
        // The preference is written before anything else, so the choice is kept even when
        // shouldUpdateState is false.
        settingsRepository.preferences.blogNotificationEnabled.set(enabled)

        pushChannels.setNewArticleChannel(enabled)
        // When false, only storage and the push channel change, and the state keeps its old blog
        // flags.
        if (shouldUpdateState) {
            updateState(BlogSubscriptionUpdate(enabled))
        }
    }

    fun updateOrdersSubscription(enabled: Boolean, shouldUpdateState: Boolean) {
        logger.log(enabled, shouldUpdateState, "updateOrdersSubscription, enabled = {}, updateState = {}")
        settingsRepository.preferences.ordersNotificationEnabled.set(enabled)
        // Turning orders off does not remove the subscription; it swaps to the silent channel
        // instead.
        val isSilentWanted = !enabled
        // With no current installation, only the preference and the optional state update take
        // effect.
        val installation = ParseInstallation.getCurrentInstallation()

        // Moves the installation between the regular and the silent new-order push channel.
        if (installation != null) {
            // A mutable set, so adding a channel that is already present leaves no duplicate.
            val channels = PushManager.getChannels(installation).toMutableSet()
            val storeId = StoreSession.storeIdHolder.getStoreId()
            val newOrderChannel = RealmHelpers.concatWithLong("NewOrder", storeId)
            val newOrderSilentChannel = RealmHelpers.concatWithLong("NewOrderSilent", storeId)

            if (isSilentWanted) {
                channels.remove(newOrderChannel)
                channels.add(newOrderSilentChannel)
            } else {
                channels.remove(newOrderSilentChannel)
                channels.add(newOrderChannel)
            }
            // Saved as a list under the channels key, and saveInBackground returns without waiting
            // for the save.
            installation.put("channels", channels.toList())
            installation.saveInBackground()
        }
        if (shouldUpdateState) {
            updateState(OrdersSubscriptionUpdate(enabled))
        }
    }

    override fun onCleared() {
        // Stops the sound-name subscription so it no longer touches a cleared view model.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Clears ordersRequested, so ordersVisible afterwards equals the new enabled value.
     */
    class OrdersSubscriptionUpdate(private val enabled: Boolean) : (NotificationsSettingsViewState) -> NotificationsSettingsViewState {
        override fun invoke(state: NotificationsSettingsViewState): NotificationsSettingsViewState =
            state.copy(ordersEnabled = enabled, ordersRequested = false)
    }

    /**
     * Clears blogRequested, so blogVisible afterwards equals the new enabled value.
     */
    class BlogSubscriptionUpdate(private val enabled: Boolean) : (NotificationsSettingsViewState) -> NotificationsSettingsViewState {
        override fun invoke(state: NotificationsSettingsViewState): NotificationsSettingsViewState =
            state.copy(blogEnabled = enabled, blogRequested = false)
    }
}
