/*
 * Forwards each checked change to a Kotlin callback as a boolean, but only while the
 * SwitchWidget's listening flag is true. Changes made while the flag is false are dropped, not
 * queued.
 */
package app.widgets2;

import android.widget.CompoundButton;

import com.ecwid.android.uikit.widgets.SwitchWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckedChangeInvoker implements CompoundButton.OnCheckedChangeListener {

    public final Function1<Boolean, Unit> callback;
    public final SwitchWidget switchWidget;

    public CheckedChangeInvoker(Function1<Boolean, Unit> callback, SwitchWidget switchWidget) {
        this.callback = callback;
        this.switchWidget = switchWidget;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Function1<Boolean, Unit> listener;

        if (switchWidget.getListening()) {
            listener = callback;
        }
        else {
            listener = null;
        }

        if (listener != null) {
            // isChecked is autoboxed to Boolean for the Function1 call.
            listener.invoke(isChecked);
        }
    }
}
