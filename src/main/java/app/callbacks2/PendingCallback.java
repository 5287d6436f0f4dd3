/*
 * Deferred delivery of a result: run casts the stored provider to PreviewResultListener and the
 * stored CheckoutEvent to SurfaceResult, so both casts must hold at run time.
 */
package app.callbacks2;

import app.preview.PreviewResultListener;

public final class PendingCallback implements Runnable {
    public final Object provider;
    public final Object result;

    public PendingCallback(SurfaceRequest.ResultProvider resultProvider, CheckoutEvent checkoutEvent) {
        this.provider = resultProvider;
        this.result = checkoutEvent;
    }

    @Override
    public final void run() {
        ((PreviewResultListener) ((SurfaceRequest.ResultProvider) this.provider)).onResult((SurfaceRequest.SurfaceResult) this.result);
    }
}
