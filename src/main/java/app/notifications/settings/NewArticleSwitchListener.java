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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultValue = NotificationsSettingsFragment.DEFAULT_VALUE;
        NotificationsSettingsViewModel notificationsSettingsViewModel = this.fragment.getViewModel();
        notificationsSettingsViewModel.onEvent(new BlogAvailableUpdate(z));
        // When turned on, it resubscribes only if the stored state is disabled, and keeps the
        // stored sound flag. If sound is off, it launches a coroutine in the view model's scope.
        if (z) {
            NotificationsModel.SoundState blogEnablement = notificationsSettingsViewModel.settingsRepository.getBlogEnablement();
            boolean enabled = blogEnablement.enabled;
            boolean sound = blogEnablement.sound;
            if (!enabled) {
                notificationsSettingsViewModel.updateBlogSubscription(true, sound);
            }
            if (!sound) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notificationsSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveEventsSuspendAction(notificationsSettingsViewModel, null));
            }
        } else {
            // When turned off, it always unsubscribes and passes true for sound.
            notificationsSettingsViewModel.updateBlogSubscription(false, true);
        }
        // Runs for both on and off, after the subscription change.
        notificationsSettingsViewModel.notificationChannels.trackSetupChanged(ParamValue.PUSH_NEW_ARTICLE, z);
        notificationsSettingsViewModel.notificationChannels.updateUserProperties2();
    }
}
