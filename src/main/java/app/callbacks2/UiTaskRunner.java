package app.callbacks2;

import android.util.Log;

import com.ecwid.android.general.base.views.OneLineEditView;
import com.ecwid.android.products.creation.view.ProductCreatingFragment;

import app.keyboard.KeyboardHelper;

/**
 * Type selects the branch; target must match that branch's expected class or the cast fails at run
 * time.
 */
public final class UiTaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public UiTaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        OneLineEditView oneLineEditView = null;
        switch (this.type) {
            // Fires when the surface request's termination future completes. If the surface future
            // is already done, cancel has no effect.
            case 0:
                ((SurfaceRequest) this.target).surfaceFuture.cancel(true);
                break;
            case 1:
                ProductCreatingFragment productCreatingFragment = (ProductCreatingFragment) this.target;
                OneLineEditView oneLineEditView2 = productCreatingFragment.nameEdit;
                if (oneLineEditView2 != null) {
                    oneLineEditView = oneLineEditView2;
                }
                // Focus is requested before the keyboard is shown so that the keyboard targets the
                // name field.
                oneLineEditView.requestFocus();
                KeyboardHelper.showKeyboard(oneLineEditView);
                break;
            case 2:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.target;
                Object obj = com.google.firebase.installations.a_2.m;
                installations.b(false);
                break;
            default:
                // Logs the intent action before calling b.d(null).
                com.google.firebase.messaging.c_2.a_2 intentHolder = (com.google.firebase.messaging.c_2.a_2) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentHolder.a.getAction() + " Releasing WakeLock.");
                intentHolder.b.d(null);
                break;
        }
    }
}
