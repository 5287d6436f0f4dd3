/*
 * Resolver for CallbackToFutureAdapter.getFuture that stores the completer in the shared
 * AtomicReference, so the caller can read it right after getFuture returns. It labels the future
 * with the tag plus "-Surface", e.g. "SurfaceRequest[size: 640x480, id: 7]-Surface".
 */
package app.callbacks2;

import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceNamer implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String tag;

    public SurfaceNamer(AtomicReference completerRef, String tag) {
        this.completerRef = completerRef;
        this.tag = tag;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completerRef.set(completer);
        return new StringBuilder().append(this.tag).append("-Surface").toString();
    }
}
