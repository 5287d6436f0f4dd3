/*
 * Runnable whose classId picks one deferred call. 0 sets a Camera2Control's pending completer, and
 * 1 forwards a SurfaceRequest.Info to a listener cast to PreviewInfoListener. Any other value logs
 * a fragment strict-mode violation under the FragmentStrictMode tag, naming the string in first,
 * and then rethrows that violation.
 */
package app.ui.callbacks;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import app.callbacks2.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.preview.PreviewInfoListener;
import app.strictmode.StrictModePolicies;

public final class SwitchRunnable implements Runnable {
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * first is the receiver (a control, a listener or a fragment name string) and second is the
     * argument; if the types don't match the branch, run throws ClassCastException.
     */
    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((Camera2Control) obj2).setPendingCompleter((CallbackToFutureAdapter.Completer) obj);
                return;
            case 1:
                ((PreviewInfoListener) ((SurfaceRequest.Listener) obj2)).onInfoChanged((SurfaceRequest.Info) obj);
                return;
            default:
                Violation violation = (Violation) obj;
                StrictModePolicies.Policy policy = StrictModePolicies.defaultPolicy;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + ((String) obj2), violation);
                // The violation is rethrown after it is logged, so in this branch run never
                // returns normally and the exception reaches whatever executed the runnable.
                throw violation;
        }
    }
}
