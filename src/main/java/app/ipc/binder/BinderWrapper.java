/*
 * Wraps a remote IBinder as an IInterface; asBinder returns that binder unchanged, or null if it
 * was built with null.
 */
package app.ipc.binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderWrapper implements IInterface {
    public final IBinder remote;

    public BinderWrapper(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
