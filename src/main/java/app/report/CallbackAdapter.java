/*
 * Adapts a Kotlin Function1 to both a Play services OnSuccessListener and a LiveData Observer,
 * passing each value to it unchanged.
 */
package app.report;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;

import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener, Observer {

    /**
     * Shared by both listener roles, so one adapter instance can be registered as a success
     * listener and as an observer, reaching the same callback.
     */
    public final Function1 callback;

    public CallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        callback.invoke(t);
    }

    @Override
    public void onChanged(Object t) {
        // reading the companion makes sure the fragment class is initialised
        ReportThumbnailPagerFragment.Companion companion = ReportThumbnailPagerFragment.Companion;
        callback.invoke(t);
    }
}
