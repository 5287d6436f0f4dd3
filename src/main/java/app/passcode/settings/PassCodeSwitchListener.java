/*
 * Turns every toggle of the passcode switch into a modal ChangePassCodeScreen whose purpose
 * matches the new state. No preference is written here.
 */
package app.passcode.settings;

import android.widget.CompoundButton;

import com.ecwid.android.passcode.view.ChangePassCodeFragment;
import com.ecwid.android.passcode.view.SettingsPassCodeFragment;

import app.navigation4.NavigationHelper;
import app.passcode.presenter.SettingsPassCodePresenter;
import app.screens.ChangePassCodeScreen;

public final class PassCodeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsPassCodeFragment fragment;

    public PassCodeSwitchListener(SettingsPassCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsPassCodePresenter settingsPresenter = fragment.getSettingsPresenter();

        settingsPresenter.getClass();
        // Checked opens the screen to turn the passcode on, and unchecked opens it to turn the
        // passcode off, so both directions go through the same dialog.
        ChangePassCodeFragment.Purpose purpose = isChecked ? ChangePassCodeFragment.Purpose.TURN_ON_PASS : ChangePassCodeFragment.Purpose.TURN_OFF_PASS;
        settingsPresenter.getAnalytics().getClass();

        NavigationHelper.INSTANCE.getModalNavigator().showDialog(new ChangePassCodeScreen(purpose));
    }
}
