/*
 * Reacts to a fingerprint toggle on the passcode settings fragment. Turning it on while the
 * fragment's fingerprintSwitch reads unchecked opens a modal passcode screen; any other change is
 * saved straight to lock preferences. The fragment's presenter is fetched again on each change.
 */
package app.passcode.settings;

import android.widget.CompoundButton;

import com.ecwid.android.passcode.view.ChangePassCodeFragment;
import com.ecwid.android.passcode.view.SettingsPassCodeFragment;

import app.lock.LockPreferences;
import app.navigation4.NavigationHelper;
import app.passcode.presenter.SettingsPassCodePresenter;
import app.screens.ChangePassCodeScreen;

public final class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsPassCodeFragment fragment;

    public FingerprintSwitchListener(SettingsPassCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsPassCodePresenter settingsPresenter = fragment.getSettingsPresenter();
        boolean fingerprintCapable = fragment.fingerprintSwitch.isChecked();

        settingsPresenter.getClass();
        // Example: isChecked true with fingerprintSwitch unchecked shows ChangePassCodeScreen for
        // TURN_ON_FINGERPRINT_AND_PASS and saves nothing. isChecked false, or true with the switch
        // already checked, saves isChecked.
        if (isChecked && !fingerprintCapable) {
            ChangePassCodeFragment.Purpose purpose = ChangePassCodeFragment.Purpose.TURN_ON_FINGERPRINT_AND_PASS;
            settingsPresenter.getAnalytics().getClass();
            NavigationHelper.INSTANCE.getModalNavigator().showDialog(new ChangePassCodeScreen(purpose));
        } else {
            // The last two arguments are left at their default values (null).
            settingsPresenter.getLockPreferences().save(isChecked, null, null);
        }
    }
}
