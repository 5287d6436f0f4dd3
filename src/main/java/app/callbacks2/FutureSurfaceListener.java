/*
 * Watches the surface future of SurfaceRequest and settles that request's session completer from
 * it. On success it hands the termination future, the completer, the flag true and the main
 * executor to Futures.propagate. A CancellationException is wrapped in a
 * RequestCancelledException, which CompletionListener and SurfaceSessionListener check for. Any
 * other failure completes the session with null.
 */
package app.callbacks2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.executors.MainExecutor;
import app.futures.Futures;
import com.google.common.util.concurrent.FutureCallback;
import app.util3.AppHelpers;

public final class FutureSurfaceListener implements FutureCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;
    public final String description;

    public FutureSurfaceListener(ListenableFuture listenableFuture, CallbackToFutureAdapter.Completer completer, String str) {
        this.future = listenableFuture;
        this.completer = completer;
        this.description = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (th instanceof CancellationException) {
            // The message is the description plus " cancelled.", e.g. "SurfaceRequest[size:
            // 640x480, id: 12] cancelled.".
            androidx.biometric.i0_2.i(null, this.completer.setException(new SurfaceRequest.RequestCancelledException(new StringBuilder().append(this.description).append(" cancelled.").toString(), th)));
        } else {
            this.completer.set(null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MainExecutor mainExecutor = AppHelpers.getInstance();
        Futures.propagate(true, this.future, this.completer, mainExecutor);
    }
}
