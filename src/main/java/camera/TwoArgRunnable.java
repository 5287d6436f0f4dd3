/*
 * Holds one of three jobs in a Runnable, picked by kind: detaching use cases from a capture
 * session processor and then closing or reconfiguring its camera, passing a capture result to a
 * listener, or executing a request and reporting to a callback. The two stored objects are cast
 * according to kind.
 */
package camera;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import androidx.biometric.i0_2;
import androidx.camera.core.impl.k0_2;
import androidx.camera.core.impl.k1_2;

import callbacks.ResultCallback;
import core.CaptureResult;
import core.UseCase;
import core.VideoUseCase;
import tasks.Request;

public final class TwoArgRunnable implements Runnable {
    /**
     * Kind 0 takes a processor and a use-case collection, kind 1 a capture result and a listener,
     * and any other value a request and a callback.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Detach the given use cases and close the camera once none are attached.
                CaptureSessionProcessor captureSessionProcessor = (CaptureSessionProcessor) this.first;
                Collection<UseCase> collection = (Collection) this.second;
                captureSessionProcessor.getClass();
                ArrayList arrayList = new ArrayList();
                for (UseCase useCase : collection) {
                    // Each use case is looked up by its name followed by its hash code; a missing
                    // key counts as not attached, and a present entry counts only when its b flag
                    // is true.
                    k1_2 attachState = captureSessionProcessor.useCaseAttachState;
                    StringBuilder sb = new StringBuilder();
                    sb.append(useCase.getName());
                    sb.append(useCase.hashCode());
                    String sb2 = sb.toString();
                    HashMap hashMap = attachState.b;
                    if (hashMap.containsKey(sb2) ? ((k1_2.a_2) hashMap.get(sb2)).b : false) {
                        k1_2 attachStateForRemoval = captureSessionProcessor.useCaseAttachState;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(useCase.getName());
                        sb3.append(useCase.hashCode());
                        // Only use cases that were attached are removed and collected, so only
                        // they are logged and trigger the steps below; if none were, run returns
                        // without touching the session.
                        attachStateForRemoval.b.remove(sb3.toString());
                        arrayList.add(useCase);
                    }
                }
                if (!arrayList.isEmpty()) {
                    captureSessionProcessor.log("Use cases [" + TextUtils.join(", ", arrayList) + "] now DETACHED for camera", null);
                    for (UseCase useCase : (ArrayList<UseCase>) arrayList) {
                        if (useCase instanceof VideoUseCase) {
                            captureSessionProcessor.cameraControl.getClass();
                            break;
                        }
                    }
                    captureSessionProcessor.refreshSession();
                    // After the session is refreshed, an empty attach state closes the camera;
                    // otherwise the camera is reconfigured below.
                    if (captureSessionProcessor.useCaseAttachState.b().isEmpty()) {
                        captureSessionProcessor.cameraControl.reset();
                        captureSessionProcessor.resetSettings();
                        captureSessionProcessor.cameraControl.setEnabled(false);
                        captureSessionProcessor.cancelled = new Mint();
                        captureSessionProcessor.log("Closing camera.", null);
                        // Closing depends on the current state: an opened camera is set to CLOSING
                        // and closeCamera is called.
                        switch (captureSessionProcessor.state) {
                            case OPENED:
                                captureSessionProcessor.setState(CaptureSessionProcessor.CameraState.CLOSING);
                                captureSessionProcessor.closeCamera();
                                return;
                            case OPENING:
                            case REOPENING:
                                {
                                    // The expired flag is read before switching to CLOSING; when
                                    // it is true the close is finished at once, otherwise the
                                    // state stays CLOSING.
                                    boolean expired = captureSessionProcessor.error.isExpired();
                                    captureSessionProcessor.setState(CaptureSessionProcessor.CameraState.CLOSING);
                                    if (expired) {
                                        i0_2.i(null, captureSessionProcessor.isReadyToFinishClose());
                                        captureSessionProcessor.finishClose();
                                    }
                                    return;
                                }
                            // A camera that is only pending open goes straight back to INITIALIZED
                            // without a close call.
                            case PENDING_OPEN:
                                i0_2.i(null, captureSessionProcessor.pendingConfig == null);
                                captureSessionProcessor.setState(CaptureSessionProcessor.CameraState.INITIALIZED);
                                return;
                            default:
                                // Any other state is left unchanged and only logged.
                                captureSessionProcessor.log("close() ignored due to being in state: " + captureSessionProcessor.state, null);
                                return;
                        }
                    }
                    // Some use cases are still attached, so the camera is reconfigured and its
                    // settings reset, and a capture update is pushed only when the camera is
                    // OPENED.
                    captureSessionProcessor.reconfigure();
                    captureSessionProcessor.resetSettings();
                    if (captureSessionProcessor.state == CaptureSessionProcessor.CameraState.OPENED) {
                        captureSessionProcessor.updateCapture();
                    }
                    return;
                }
                return;
            case 1:
                CaptureResult captureResult = (CaptureResult) this.first;
                k0_2.a_2 listener = (k0_2.a_2) this.second;
                // Kind 1 null-checks the result and hands it to the listener on whichever thread
                // runs this.
                captureResult.getClass();
                listener.a(captureResult);
                return;
            default:
                Request request = (Request) this.first;
                ResultCallback enqueue = (ResultCallback) this.second;
                request.getClass();
                // Any Exception from execute goes to onFailure instead of onSuccess; because
                // onSuccess is inside the try, an exception it throws also ends in onFailure.
                try {
                    Object result = request.execute();
                    enqueue.onSuccess(result);
                } catch (Exception e) {
                    enqueue.onFailure(e);
                }
                return;
        }
    }
}
