package app.ui.callbacks;

import app.bundles.BundleListener;
import android.os.Bundle;
import app.websocket.ExtendableMulticastWebsocketListener;
import app.listeners.UrlClickedListener;
import app.listeners.UrlClickHandler;
import app.listeners.PendingUrlClickedListener;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.intercom.composer.input.Input;
import com.intercom.composer.input.text.SendTextCallback;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below calls a private member of a library class
// (named per part). Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From MultiListenerAdapter.java: its SendTextCallback member, Intercom's composer text input
    // (TextInputManager's send-text callback).
    static final class MultiListenerAdapterLibraryPart implements SendTextCallback {
        public final Object target;

        @Override // com.intercom.composer.input.text.SendTextCallback
        public final void textToBeSent(Input input, CharSequence charSequence) {
            TextInputManager.b((TextInputManager) this.target, input, charSequence);
        }
    }

    // From MultiListenerAdapter.java: its members addHandler and attachCompleter, a websocket
    // client's multicast listener (adds a URL-click handler to its delegate) and CameraX's
    // Camera2CameraControl (clears the capture request options on its executor).
    static final class MultiListenerAdapterLibraryPart2 implements CallbackToFutureAdapter.Resolver, UrlClickedListener {
        public final Object target;

    @Override // app.listeners.UrlClickedListener
    public final void addHandler(UrlClickHandler handler) {
        ExtendableMulticastWebsocketListener extendableMulticastWebsocketListener = (ExtendableMulticastWebsocketListener) this.target;
        // The delegate check and the adds happen under the listener's monitor, so other code
        // locking the same object sees them together.
        synchronized (extendableMulticastWebsocketListener) {
            UrlClickedListener delegate = extendableMulticastWebsocketListener.delegate;
            // While the delegate is the pending placeholder, the handler is also kept in
            // pendingHandlers. It is added to the delegate in both cases.
            if (delegate instanceof PendingUrlClickedListener) {
                extendableMulticastWebsocketListener.pendingHandlers.add(handler);
            }
            delegate.addHandler(handler);
        }
    }
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2Control camera2Control = (Camera2Control) this.target;
        camera2Control.getClass();
        camera2Control.executor.execute(new SurfaceRunnable(0, camera2Control, completer));
        return "clearCaptureRequestOptions";
    }
    }

    // From ShippingListenerAdapter.java: its members attachCompleter and onBundle, CameraX's
    // Camera2CameraControl (adds capture request options on its executor) and a websocket
    // client's multicast listener (forwards a bundle).
    static final class ShippingListenerAdapterLibraryPart implements CallbackToFutureAdapter.Resolver, BundleListener {
        public final Object target;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2Control camera2Control = (Camera2Control) this.target;
        camera2Control.getClass();
        camera2Control.executor.execute(new SwitchRunnable(0, camera2Control, completer));
        return "addCaptureRequestOptions";
    }
    /**
     * Forwards the bundle unchanged to the listener's bundleListener.
     */
    @Override // app.bundles.BundleListener
    public final void onBundle(Bundle bundle) {
        ((ExtendableMulticastWebsocketListener) this.target).bundleListener.onBundle(bundle);
    }
    }
}
