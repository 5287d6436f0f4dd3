/*
 * Links a camera output request to a Surface that the consumer supplies later, using three futures
 * built with CallbackToFutureAdapter. The constructor takes each completer out through an
 * AtomicReference filled by the resolver. It then chains the futures with listeners on the main
 * executor: surface completion feeds the session completer via FutureSurfaceListener, and session
 * completion settles the release completer via CompletionListener. provideSurface completes the
 * surface future and reports an EventBus result to the consumer on the given executor once the
 * session ends. A surface offered after the future has already completed with a value or an error
 * gets an immediate callback instead.
 */
package app.callbacks2;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.executors.MainExecutor;
import functions.ResultConsumer;
import app.futures.Futures;
import app.tasks.CallbackTask;
import app.util3.AppHelpers;

public final class SurfaceRequest {
    /**
     * Anonymous subclass whose g() hands out surfaceFuture; its d() future is the termination
     * future wired up at the end of the constructor.
     */
    public final DeferrableSurface deferrableSurface;
    public Executor executor;
    public final com.google.common.util.concurrent.ListenableFuture sessionFuture;
    public final Size resolution;
    public final androidx.camera.core.impl.n_2 cameraInfo;
    public final boolean mirrored;
    public final CallbackToFutureAdapter.Completer<Void> releaseCompleter;
    public final com.google.common.util.concurrent.ListenableFuture surfaceFuture;
    public final CallbackToFutureAdapter.Completer<Surface> surfaceCompleter;
    public ResultProvider resultProvider;
    public SurfaceResult latestResult;

    public SurfaceRequest(Size resolution, androidx.camera.core.impl.n_2 cameraInfo, boolean mirrored) {
        this.resolution = resolution;
        this.cameraInfo = cameraInfo;
        this.mirrored = mirrored;
        // Label shared by all three futures and the cancellation message, e.g.
        // "SurfaceRequest[size: 1920x1080, id: 123456]"; this class does not override hashCode.
        String description = "SurfaceRequest[size: " + resolution + ", id: " + hashCode() + "]";
        AtomicReference requestCompleterRef = new AtomicReference<>(null);
        com.google.common.util.concurrent.ListenableFuture requestFuture = CallbackToFutureAdapter.getFuture(new RequestNamer(requestCompleterRef, description));
        // Read right after getFuture, which runs the resolver before returning; requireNonNull
        // throws if the resolver left the reference empty.
        CallbackToFutureAdapter.Completer requestCompleter = (CallbackToFutureAdapter.Completer) requestCompleterRef.get();
        Objects.requireNonNull(requestCompleter);
        // The request future's completer is kept as releaseCompleter and is settled by
        // CompletionListener when the session ends.
        releaseCompleter = requestCompleter;
        AtomicReference sessionCompleterRef = new AtomicReference<>(null);
        sessionFuture = CallbackToFutureAdapter.getFuture(new SessionNamer(sessionCompleterRef, description));
        CompletionListener completionListener = new CompletionListener(releaseCompleter, requestFuture);
        MainExecutor mainExecutor = AppHelpers.getInstance();
        // CompletionListener runs on the main executor when sessionFuture completes, using
        // releaseCompleter and requestFuture.
        sessionFuture.addListener(new Futures.CallbackListener<>(sessionFuture, completionListener), mainExecutor);
        CallbackToFutureAdapter.Completer sessionCompleter = (CallbackToFutureAdapter.Completer) sessionCompleterRef.get();
        Objects.requireNonNull(sessionCompleter);
        AtomicReference surfaceCompleterRef = new AtomicReference<>(null);
        surfaceFuture = CallbackToFutureAdapter.getFuture(new SurfaceNamer(surfaceCompleterRef, description));
        CallbackToFutureAdapter.Completer newSurfaceCompleter = (CallbackToFutureAdapter.Completer) surfaceCompleterRef.get();
        Objects.requireNonNull(newSurfaceCompleter);
        surfaceCompleter = newSurfaceCompleter;
        deferrableSurface = new DeferrableSurface() {
            @Override
            public final ListenableFuture<Surface> g() {
                return SurfaceRequest.this.surfaceFuture;
            }
        };
        ListenableFuture<Void> terminationFuture = deferrableSurface.d();
        FutureSurfaceListener surfaceListener = new FutureSurfaceListener(terminationFuture, sessionCompleter, description);
        MainExecutor mainExecutor2 = AppHelpers.getInstance();
        // surfaceCompleter must already be stored before this listener is added; a cancelled
        // surface future turns into a RequestCancelledException on the session future.
        surfaceFuture.addListener(new Futures.CallbackListener<>(surfaceFuture, surfaceListener), mainExecutor2);
        terminationFuture.addListener(new UiTaskRunner(this, 0), AppHelpers.getInstance());
    }

    /**
     * Failure type that CompletionListener and SurfaceSessionListener treat as cancellation rather
     * than as an error.
     */
    public static final class RequestCancelledException extends RuntimeException {
        public RequestCancelledException(String str, Throwable th) {
            super(str, th);
        }
    }

    public abstract static class SurfaceOutput {
        public abstract int getResultCode();

        public abstract Surface getSurface();
    }

    public final void provideSurface(Surface surface, Executor executor, ResultConsumer<SurfaceOutput> consumer) {
        // True means this call supplied the surface, so the consumer hears from
        // SurfaceSessionListener when the session ends.
        if (!this.surfaceCompleter.set(surface)) {
            com.google.common.util.concurrent.ListenableFuture future = this.surfaceFuture;
            // Already completed and not cancelled: an earlier value leads to CallbackTask type 1
            // with this surface, while an earlier failure leads to SurfaceTask type 0, which
            // passes EventBus(4, surface) to the consumer.
            if (!future.isCancelled()) {
                androidx.biometric.i0_2.i(null, future.isDone());
                try {
                    future.get();
                    executor.execute(new CallbackTask(1, consumer, surface));
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    executor.execute(new SurfaceTask(0, consumer, surface));
                    return;
                }
            }
        }
        // Reached when this call set the surface or the future was cancelled; session success then
        // gives EventBus(0) and failure gives EventBus(1), both on the caller's executor.
        SurfaceSessionListener sessionListener = new SurfaceSessionListener(consumer, surface);
        com.google.common.util.concurrent.ListenableFuture session = this.sessionFuture;
        session.addListener(new Futures.CallbackListener<>(session, sessionListener), executor);
    }

    public static abstract class SurfaceResult {
        public abstract Rect getCropRect();

        public abstract int getResultCode();

        public abstract int getRotationDegrees();
    }

    public interface ResultProvider {
    }
}
