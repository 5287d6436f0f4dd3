/*
 * Runnable that carries out one of two deferred calls, chosen by classId. Case 0 installs a
 * completer on a Camera2Control through setPendingCompleter. Any other value wraps the given
 * Surface in a SurfaceResult created with 3 and hands it to a ValueConsumer.
 */
package app.ui.callbacks;

import android.view.Surface;

import app.callbacks2.SurfaceResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import callbacks.ValueConsumer;

public final class SurfaceRunnable implements Runnable {
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * first is the receiver and second is the argument. Their types must match the branch chosen
     * by classId, or run throws ClassCastException.
     */
    public SurfaceRunnable(int i, Object obj, Object obj2) {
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
            default:
                ((ValueConsumer) obj2).accept(new SurfaceResult(3, (Surface) obj));
                return;
        }
    }
}
