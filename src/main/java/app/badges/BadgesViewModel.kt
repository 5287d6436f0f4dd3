/*
 * Builds a StoreBadgesState for badge views from four inputs: the billing reminder flow, account
 * settings, app-version events and support-chat message counts. Account settings arrive from an
 * async profile load and from EventBus. Chat counts come from stored preferences and from sticky
 * events. Every change goes through updateState, which copies the current state on viewModelScope
 * into badgesState. The instance registers with EventBus in init and unregisters in onCleared, so
 * it keeps receiving events until it is cleared. withBadge binds a counter TextView to that state,
 * and BadgeTracker's flags limit each display analytics event to one log per tracker.
 */
package app.badges

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.account.settings2.AccountSettings
import app.account.settings2.ProfileEntityMapper
import app.converters.AppUtils
import app.di4.DataSourceHolder
import app.di4.SyncState
import app.support.SupportManager
import app.summary.NewMessageFromSupportEvent
import app.ui.datepicker.AppVersionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.setVisible

class BadgesViewModel(
  private val billingRepository: app.billing.IxviVoManager,
  private val badgeTracker: BadgeTracker,
  dataSourceHolder: DataSourceHolder,
  private val chatAvailability: app.contracts.AccountSettings,
  private val chatPreferences: app.support.SupportManager,
  val billingInfo: app.billing.BillingAvailabilityManager
) : ViewModel() {
  /**
   * All writes to this flow go through updateState, so it always reflects the latest combined
   * badge state.
   */
  val badgesState = MutableStateFlow(StoreBadgesState())

  init {
    EventBus.getDefault().register(this)
    // The profile load starts only when some billing is available, and onProfileLoaded checks
    // again because EventBus updates can arrive regardless.
    if (billingInfo.getAvailability().isAnyBilling) {
      AppUtils.subscribeAsync(::onProfileLoaded, work = ProfileEntityMapper(dataSourceHolder.source))
    }
    // Seeds the counter from the stored count, where an unset value of 0 shows no badge, before
    // any sticky support event updates it.
    val newMessagesInChatCount = SupportManager.prefs.prefs.getInt("count_new_messages_in_chat_online_preferences", 0)
    updateChatCounter(newMessagesInChatCount)
    viewModelScope.launch {
      billingRepository.shouldShowReminderClick.collect { shouldShow ->
        updateState { copy(isIxviVoVisible = shouldShow) }
        // getAndSet(true) returns the previous value, so the event is logged only for the first
        // true emission seen by this tracker, even across view models sharing it.
        if (shouldShow && !badgeTracker.billingBadgeShown.getAndSet(true)) {
          badgeTracker.analytics.logGlobalEvent("billing_and_plans_badge_displayed")
        }
      }
    }
  }

  /**
   * The lambda runs against the value current when the launched coroutine executes, not when
   * updateState is called.
   */
  private fun updateState(update: StoreBadgesState.() -> StoreBadgesState) {
    viewModelScope.launch {
      badgesState.value = badgesState.value.update()
    }
  }

  private fun onProfileLoaded(accountSettings: AccountSettings) {
    if (billingInfo.getAvailability().isAnyBilling) {
      val expiryMsTimestamp = accountSettings.willDowngradeAt
      // The badge shows only when both conditions hold: inGracePeriod true with a null
      // willDowngradeAt gives Idle, so false; the SyncState is built only to test its type.
      val isGracePeriodVisible = (if (accountSettings.inGracePeriod && expiryMsTimestamp != null) {
        SyncState.Synced(expiryMsTimestamp)
      } else {
        SyncState.Idle
      }) is SyncState.Synced
      updateState { copy(isGracePeriodVisible = isGracePeriodVisible) }
    }
  }

  private fun updateChatCounter(newMessagesNumber: Int) {
    // Without chat, the counter keeps its previous text, which is empty initially.
    if (!chatAvailability.isChatAvailable()) return
    val isChatOnline = SupportManager.prefs.getBooleanPreference("is_chat_online_preferences", true)
    // Maps the count to text: 0 or less gives "", 5 gives "5", 12 gives "9+". An offline chat (the
    // preference defaults to true) forces "", which hides the badge.
    updateState { copy(helpCenterCounter = when {
      newMessagesNumber <= 0 -> ""
      newMessagesNumber > 9 -> "9+"
      else -> newMessagesNumber.toString()
    }.takeIf { isChatOnline }.orEmpty()) }
  }

  /**
   * Keeps [counter] showing the chat's new-message count while [owner] is resumed, as the store
   * screen does with the same state (ResumedLifecycleAction); suspends until [owner] is destroyed.
   */
  suspend fun withBadge(owner: LifecycleOwner, counter: TextView) {
    // Each resume restarts collection, and StateFlow immediately replays its current value, so the
    // view is refreshed at once.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      badgesState.collect { state ->
        counter.setVisible(state.isHelpCenterVisible)
        counter.text = state.helpCenterCounter
      }
    }
  }

  override fun onCleared() {
    // Without this the bus keeps a reference to the cleared view model and keeps calling its
    // handlers.
    EventBus.getDefault().unregister(this)
    super.onCleared()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAccountSettingsUpdated(accountSettings: AccountSettings) {
    onProfileLoaded(accountSettings)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAppVersionUpdate(event: AppVersionEvent) {
    val showAppVersionInfo = event.showAppVersionInfo
    updateState { copy(isAppVersionVisible = showAppVersionInfo) }
    if (showAppVersionInfo && !badgeTracker.newVersionBadgeShown.getAndSet(true)) {
      badgeTracker.analytics.logGlobalEvent("new_version_badge_displayed")
    }
  }

  /**
   * Because the subscription is sticky, registering in init delivers the last posted event right
   * away, replacing the preference-seeded count.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  fun onMessageReceived(event: NewMessageFromSupportEvent) {
    updateChatCounter(event.newMessages)
  }
}
