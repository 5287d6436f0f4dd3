/*
 * Binder interface for a custom tabs service. Proxy turns calls to p0, S and k0 into Parcel
 * transactions on a remote IBinder. Stub reads those parcels back in onTransact, calls the
 * matching method on itself, and writes a reply. Both sides use the descriptor string as the
 * interface token and must agree on each transaction code and on the order and encoding of
 * arguments. A reply starts with the exception header, followed by the result.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService$a;

import java.util.ArrayList;

public interface ICustomTabsService extends IInterface {

    /**
     * Server side of the interface, which receives calls through onTransact.
     */
    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int a = 0;

        /**
         * Client side used when the service lives behind a remote IBinder; it holds no state
         * besides that binder.
         */
        public static final class Proxy implements ICustomTabsService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean p0(ICustomTabsCallback callback) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is written as a null binder, which writeStrongBinder
                    // accepts.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make the call synchronous: transact blocks until the stub has
                    // written the reply.
                    this.remote.transact(3, data, reply, 0);
                    // readException rethrows any exception the remote side wrote before the result
                    // is read; a nonzero int then maps to true.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean S(
                    ICustomTabsCallback callback,
                    Uri uri,
                    Bundle bundle,
                    ArrayList<Bundle> bundles) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(
                            callback != null ? callback.asBinder() : null);
                    // Each nullable parcelable is preceded by a presence int, either 1 followed by
                    // its body or 0 alone. onTransact reads the same int before deciding to
                    // unparcel, so both sides must keep this order.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList marks a null list with -1, which createTypedArrayList on the
                    // stub side turns back into null.
                    data.writeTypedList(bundles);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean k0(long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The long is the only argument; code 2 pairs this call with case 2 of
                    // onTransact.
                    data.writeLong(j);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Registering itself under the descriptor lets a caller in the same process get this
         * object back from queryLocalInterface instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            Bundle bundle = null;
            Uri uri = null;
            // This code is answered with the descriptor string alone, without enforceInterface or
            // any dispatch.
            if (code != 1598968902) {
                switch (code) {
                    case 2:
                        // enforceInterface throws SecurityException when the caller's token
                        // differs from the descriptor, so no argument is read from a parcel
                        // written for another interface.
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        // Codes 2 to 9 cast this stub to CustomTabsService$a, so a Stub of any
                        // other class throws ClassCastException for them.
                        boolean warmedUp = ((CustomTabsService$a) this).k0(data.readLong());
                        reply.writeNoException();
                        // Booleans travel as an int, 1 for true and 0 for false, matching the
                        // readInt() != 0 test in Proxy.
                        reply.writeInt(warmedUp ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        boolean sessionCreated =
                                ((CustomTabsService$a) this)
                                        .p0(
                                                ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(sessionCreated ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        ICustomTabsCallback callback =
                                ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                        // Arguments are read in the order Proxy.S wrote them: the callback binder,
                        // the presence-flagged Uri, the presence-flagged Bundle, then the typed
                        // list.
                        Uri requestUri =
                                data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        Bundle requestExtras =
                                data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        ArrayList bundleList = data.createTypedArrayList(Bundle.CREATOR);
                        boolean accepted =
                                ((CustomTabsService$a) this)
                                        .S(
                                                callback,
                                                requestUri,
                                                requestExtras,
                                                bundleList);
                        reply.writeNoException();
                        reply.writeInt(accepted ? 1 : 0);
                        return true;
                    case 5:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        data.readString();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        Bundle result =
                                ((CustomTabsService$a) this).this$0.a();
                        reply.writeNoException();
                        // The result uses the same presence flag as the requests, so a null bundle
                        // yields a single 0.
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 6:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        boolean sixthResult = ((CustomTabsService$a) this).this$0.f();
                        reply.writeNoException();
                        reply.writeInt(sixthResult ? 1 : 0);
                        return true;
                    case 7:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                        if (data.readInt() != 0) {
                            uri = Uri.CREATOR.createFromParcel(data);
                        }
                        boolean seventhResult = ((CustomTabsService$a) this).this$0.e();
                        reply.writeNoException();
                        reply.writeInt(seventhResult ? 1 : 0);
                        return true;
                    case 8:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                        data.readString();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        // Unlike the other cases, this result is written as returned rather than
                        // narrowed to 1 or 0.
                        int eighthResult = ((CustomTabsService$a) this).this$0.d();
                        reply.writeNoException();
                        reply.writeInt(eighthResult);
                        return true;
                    case 9:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                        data.readInt();
                        if (data.readInt() != 0) {
                            uri = Uri.CREATOR.createFromParcel(data);
                        }
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        boolean ninthResult = ((CustomTabsService$a) this).this$0.g();
                        reply.writeNoException();
                        reply.writeInt(ninthResult ? 1 : 0);
                        return true;
                    default:
                        // Codes not handled here go to Binder's own onTransact.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("android.support.customtabs.ICustomTabsService");
                return true;
            }
        }
    }

    boolean p0(ICustomTabsCallback callback) throws RemoteException;

    boolean S(
            ICustomTabsCallback callback, Uri uri, Bundle bundle, ArrayList<Bundle> list)
            throws RemoteException;

    boolean k0(long j) throws RemoteException;
}
