/*
 * Forwards every touch on a view to EditTextWidget.Companion.handleIconTouch along with the stored
 * widget and callback, then leaves the event for the view itself.
 */
package app.uikit.touch;

import android.view.MotionEvent;
import android.view.View;

import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget;

import kotlin.jvm.functions.Function0;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final EditTextWidget editTextWidget;
    public final Function0 callback;

    public EditTextTouchListener(EditTextWidget editTextWidget, Function0 function0) {
        this.editTextWidget = editTextWidget;
        this.callback = function0;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view argument is not passed on; handling always targets the widget given to the
        // constructor, even if this listener is set on another view.
        EditTextWidget.Companion.handleIconTouch(this.editTextWidget, this.callback, motionEvent);
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs
        // after handleIconTouch.
        return false;
    }
}
