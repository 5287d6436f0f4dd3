/*
 * Focus listener whose behavior is chosen by the kind given at construction. Kind 0 restyles a
 * SuffixedEditText and forwards the event to that widget's own focus listener. Any other kind
 * updates the text-input layout object held as target. The target must be of the class that kind
 * expects, or the cast throws.
 */
package app.widgets2;

import android.view.View;

import app.resources2.ColorResources;

import com.ecwid.android.uikit.widgets.SuffixedEditText;
import com.google.android.material.textfield.m_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        switch (kind) {
            case 0:
                SuffixedEditText editText = (SuffixedEditText) target;

                int i = SuffixedEditText.DEFAULT_VALUE;

                editText.getClass();

                // Swaps the background between the focused and normal system colors on every
                // change, before the widget's own listener runs.
                if (focused) {
                    i = ColorResources.color_system_background_focused;

                }
                else {
                    i = ColorResources.color_system_background;
                }

                editText.setBackgroundResource(i);

                View.OnFocusChangeListener listener = editText.focusChangeListener;

                // The widget's listener is read at event time and may be null.
                if (listener != null) {
                    listener.onFocusChange(view, focused);
                }
                break;

            default:
                m_2 textInputLayout = (m_2) target;

                // Stores the new focus state on the layout, then calls q; losing focus also calls
                // t(false) and clears j.
                textInputLayout.i = focused;

                textInputLayout.q();

                if (!focused) {
                    textInputLayout.t(false);

                    textInputLayout.j = false;
                }
                break;
        }
    }
}
