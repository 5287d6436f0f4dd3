/*
 * Handles a ready Parse user by running SaveInstallationAction with the shared PushManager and
 * that user on an io thread, then observing the outcome on the main thread.
 */
package app.account;

import com.parse.ParseUser;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.customers.IndexedConsumer;
import app.util2.ThrowableIgnorerB;
import app.util2.UnitResultIgnorerB;

public final class UserReadyListener implements PushChannels.UserCallback {
    public final PushManager pushManager;

    public UserReadyListener(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void onUserReady(ParseUser parseUser) {
        PushManager pushManager = this.pushManager;
        Single single = Single.fromCallable(((Function0<Unit>) new SaveInstallationAction(pushManager, parseUser))::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Success goes to an IndexedConsumer with kind 2 over UnitResultIgnorerB, and any error
        // goes to ThrowableIgnorerB, so neither outcome reaches the caller of onUserReady.
        IndexedConsumer onSuccess = new IndexedConsumer(2, UnitResultIgnorerB.INSTANCE);
        Function1 onError = ThrowableIgnorerB.INSTANCE;
        single.subscribe(onSuccess, error -> onError.invoke(error));
    }
}
