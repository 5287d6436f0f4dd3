/*
 * kind picks one of two behaviours, and target must have the type that kind expects or the cast
 * throws ClassCastException. Kind 0 saves the new state under showRateInquirer in the
 * DevModeFragment's preferences. Any other kind forwards the change to a SilentSwitchCompat's user
 * listener, with a haptic click.
 */
package app.devmode;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.dialog2.Haptics;
import com.ecwid.android.ui.devmode.DevModeFragment;
import com.ecwid.android.uikit.widgets.SilentSwitchCompat;

public final class DevModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public DevModeCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                DevModeFragment devModeFragment = (DevModeFragment) this.target;
                SharedPreferences.Editor editor = devModeFragment.getPreferenceStore().getPrefs().edit();
                editor.putBoolean("showRateInquirer", isChecked);
                // apply updates the in-memory value at once and writes to disk in the background
                // without reporting failure.
                editor.apply();
                break;
            default:
                SilentSwitchCompat silentSwitchCompat = (SilentSwitchCompat) this.target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = silentSwitchCompat.getUserCheckedListener();
                // With no user listener set, there is neither haptic feedback nor forwarding.
                if (onCheckedChangeListener != null) {
                    Haptics.performClick(silentSwitchCompat);
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
        }
    }
}
