package app.notifications.settings;

import android.widget.CompoundButton;

import app.analytics4.ParamValue;
import app.notification.NotificationsModel;
import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment;

/**
 * Handles the new-order push switch: records the requested state, adjusts the subscription, then
 * reports the change to analytics.
 */
public final class NewOrderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationsSettingsFragment fragment;

    public NewOrderSwitchListener(NotificationsSettingsFragment notificationsSettingsFragment) {
        this.fragment = notificationsSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationsSettingsViewModel notificationsSettingsViewModel = this.fragment.getViewModel();
        notificationsSettingsViewModel.updateState(new OrdersRequestedUpdate(isChecked));
        // When turned on, it resubscribes only if the stored state is disabled; the view state is
        // updated only while system notifications are allowed. If they are not, a coroutine in the
        // view model's scope sends a Refresh command, which asks for them.
        if (isChecked) {
            NotificationsModel.Enablement orderEnablement = notificationsSettingsViewModel.getSettingsRepository().getOrderEnablement();
            boolean enabled = orderEnablement.getEnabled();
            boolean sound = orderEnablement.getEnabledByNotifications();
            if (!enabled) {
                notificationsSettingsViewModel.updateOrdersSubscription(true, sound);
            }
            if (!sound) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notificationsSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveEventsSuspendAction(notificationsSettingsViewModel).invoke(continuation));
            }
        } else {
            // When turned off, it always unsubscribes and updates the view state.
            notificationsSettingsViewModel.updateOrdersSubscription(false, true);
        }
        // Runs for both on and off, after the subscription change.
        notificationsSettingsViewModel.getNotificationChannels().trackSetupChanged(ParamValue.PUSH_NEW_ORDER, isChecked);
        notificationsSettingsViewModel.getNotificationChannels().updateUserProperties();
    }
}
