package app.notifications.settings;

import android.widget.CompoundButton;

import app.analytics4.ParamValue;
import app.notification.NotificationsModel;
import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment;

/**
 * Handles the new-article push switch: records the requested state, adjusts the subscription, then
 * reports the change to analytics.
 */
public final class NewArticleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationsSettingsFragment fragment;

    public NewArticleSwitchListener(NotificationsSettingsFragment notificationsSettingsFragment) {
        this.fragment = notificationsSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationsSettingsViewModel notificationsSettingsViewModel = this.fragment.getViewModel();
        notificationsSettingsViewModel.updateState(new BlogAvailableUpdate(isChecked));
        // When turned on, it resubscribes only if the stored state is disabled; the view state is
        // updated only while system notifications are allowed. If they are not, a coroutine in the
        // view model's scope sends a Refresh command, which asks for them.
        if (isChecked) {
            NotificationsModel.Enablement blogEnablement = notificationsSettingsViewModel.getSettingsRepository().getBlogEnablement();
            boolean enabled = blogEnablement.getEnabled();
            boolean sound = blogEnablement.getEnabledByNotifications();
            if (!enabled) {
                notificationsSettingsViewModel.updateBlogSubscription(true, sound);
            }
            if (!sound) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notificationsSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveEventsSuspendAction(notificationsSettingsViewModel).invoke(continuation));
            }
        } else {
            // When turned off, it always unsubscribes and updates the view state.
            notificationsSettingsViewModel.updateBlogSubscription(false, true);
        }
        // Runs for both on and off, after the subscription change.
        notificationsSettingsViewModel.getNotificationChannels().trackSetupChanged(ParamValue.PUSH_NEW_ARTICLE, isChecked);
        notificationsSettingsViewModel.getNotificationChannels().updateUserProperties();
    }
}
