/*
 * Saves a switch's checked state under the showBlogInquirer key in the fragment's preference store
 * on every change.
 */
package app.devmode;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.ecwid.android.ui.devmode.DevModeFragment;

public final class InquirerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DevModeFragment fragment;

    public InquirerCheckedListener(DevModeFragment devModeFragment) {
        this.fragment = devModeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences.Editor editor = this.fragment.getPreferenceStore().getPrefs().edit();
        editor.putBoolean("showBlogInquirer", isChecked);
        // apply makes the value visible to readers immediately and writes it to disk in the
        // background.
        editor.apply();
    }
}
