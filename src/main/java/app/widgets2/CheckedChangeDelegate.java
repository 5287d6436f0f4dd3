/*
 * Wraps a checked-change listener so that it runs only while the SwitchWidget reports it is
 * listening. The flag is checked on every change, so the widget can change its checked state
 * without notifying the wrapped listener while listening is off.
 */
package app.widgets2;

import android.widget.CompoundButton;

import com.ecwid.android.uikit.widgets.SwitchWidget;

public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {

    public final CompoundButton.OnCheckedChangeListener delegate;
    public final SwitchWidget switchWidget;

    public CheckedChangeDelegate(CompoundButton.OnCheckedChangeListener listener, SwitchWidget switchWidget) {
        this.delegate = listener;
        this.switchWidget = switchWidget;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener;

        // A null delegate is skipped as well.
        if (switchWidget.getListening()) {
            listener = delegate;
        }
        else {
            listener = null;
        }

        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
