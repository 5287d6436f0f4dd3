/*
 * A Binder that serves as its own IInterface, so asBinder returns itself.
 */
package app.ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
