/*
 * Adapts a one-argument Kotlin function so that it serves as both a LiveData Observer and the
 * bridge's Callback, forwarding each changed value to it. Mode 1 and every other mode hand the
 * value to the same callback unchanged.
 */
package app.descriptioneditor;

import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;
import app.web.js.DescriptionEditorBridge;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements DescriptionEditorBridge.Callback, Observer {

    public final Function1 callback;
    public final int mode;

    public ValueObserver(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 1: onChanged1(value); break;
            default: onChanged0(value); break;
        }
    }

    private void onChanged0(Object value) {
        // The value is passed unchecked, null included, so the callback must accept whatever type
        // the observed source emits.
        callback.invoke(value);
    }

    private void onChanged1(Object value) {
        ReportThumbnailPagerFragment.Companion companion = ReportThumbnailPagerFragment.Companion;
        callback.invoke(value);
    }
}
