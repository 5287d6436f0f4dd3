/*
 * Settles the release completer of SurfaceRequest once the session future ends. Success, and any
 * failure other than SurfaceRequest.RequestCancelledException, completes it with null. That
 * exception instead cancels the stored request future without interruption. Each boolean outcome
 * is passed to i0_2.i with a null first argument.
 */
package app.callbacks2;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.FutureCallback;

public final class CompletionListener implements FutureCallback {
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer completer;

    public CompletionListener(CallbackToFutureAdapter.Completer completer, com.google.common.util.concurrent.ListenableFuture future) {
        this.completer = completer;
        this.future = future;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (th instanceof SurfaceRequest.RequestCancelledException) {
            androidx.biometric.i0_2.i(null, this.future.cancel(false));
        } else {
            androidx.biometric.i0_2.i(null, this.completer.set(null));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        androidx.biometric.i0_2.i(null, this.completer.set(null));
    }
}
