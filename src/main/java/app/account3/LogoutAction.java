/*
 * Passed as the callback of a store switch. It resets app state for the selected account and then
 * reloads that account's settings. It logs an analytics event, cancels shown notifications, marks
 * the store state not ready, fetches the trial status, and fires three background flag resets
 * whose results are discarded. It then builds a TaskRepeater with a count of 3 that runs
 * ActionBinder. Loaded settings go to SuccessBinder and the collected errors go to
 * ErrorLastHandler, and the repeater is started. The method returns null.
 */
package app.account3;

import android.app.NotificationManager;

import app.account3.AccountPresenter.AccountCallback;
import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.analytics4.AnalyticsScreen2;
import appstorage.AppFlags;
import appstorage.NewGalleryMessageSync;
import appstorage.SampleProductsSync;
import appstorage.UserNoShippingSync;
import app.customers.IndexedConsumer;
import app.notification.NotificationHelper;
import app.product.repository.ProductsModel;
import app.account.settings2.AccountSettingsManager;
import app.trial.TrialEventForwarder;
import app.trial.TrialManager;
import app.util2.TaskRepeater;
import app.util2.ThrowableIgnorer;
import app.util2.UnitResultIgnorer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LogoutAction implements Function0 {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public LogoutAction(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        super();
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final Object invoke() {
        AnalyticsScreen2 screen = AnalyticsScreen2.WELCOME;
        AccountPresenter accountPresenter = this.presenter;
        Analytics.INSTANCE.getClass();
        new Analytics.ScreenEventLogger(screen)
                .logEventProperties(AnalyticsEvent.MULTI_ACCOUNT_ADD);
        // getNotificationManager may return null, and then nothing is cancelled.
        NotificationManager notificationManager = new NotificationHelper().getNotificationManager();
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // The store is marked not ready before any reload; the startup tasks in SuccessBinder run
        // only after a settings load succeeds.
        accountPresenter.app.storeState.setReady(false);

        TrialManager trialManager = TrialManager.InstanceHolder.INSTANCE;
        TrialEventForwarder forwarderCallback = new TrialEventForwarder(trialManager);
        // The fetched status is delivered to TrialEventForwarder, which holds the trial manager.
        trialManager.storage.fetchStatusWithCallback(forwarderCallback);
        AccountSettingsManager.instance.getClass();

        // Reset the stored flags in the background; results and errors are ignored
        AppFlags preferencesStore = AccountSettingsManager.preferenceStore;
        // Both ignorers are shared by the three resets below, so a failing reset neither throws
        // here nor reaches the account callback.
        UnitResultIgnorer resultIgnorer = UnitResultIgnorer.INSTANCE;
        Function1 errorIgnorer = ThrowableIgnorer.INSTANCE;
        // Each reset runs on the io scheduler and is observed on the main thread. The three are
        // independent, with no ordering among themselves or relative to the repeater started
        // below.
        Single.fromCallable(((Function0<Unit>) new UserNoShippingSync(preferencesStore))::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new IndexedConsumer(2, resultIgnorer),
                        error -> errorIgnorer.invoke(error)
                );
        ProductsModel.instance.getClass();
        // The sample-products and gallery-message resets both use these ProductsModel flags; the
        // no-shipping reset above uses the settings preference store.
        AppFlags syncFlags = ProductsModel.INSTANCE.getAppFlags();
        Single.fromCallable(((Function0<Unit>) new SampleProductsSync(syncFlags))::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new IndexedConsumer(2, resultIgnorer),
                        error -> errorIgnorer.invoke(error)
                );
        Single.fromCallable(((Function0<Unit>) new NewGalleryMessageSync(syncFlags))::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new IndexedConsumer(2, resultIgnorer),
                        error -> errorIgnorer.invoke(error)
                );

        TaskRepeater.TaskRepeaterBuilder taskRepeater = new TaskRepeater.TaskRepeaterBuilder<>();
        taskRepeater.runTask = new ActionBinder(presenter);
        taskRepeater.onSuccessCallback = new SuccessBinder(presenter, callback);
        taskRepeater.onFailureCallback = new ErrorLastHandler(presenter, callback);

        Number num = 3;
        // Each requireSet checks one builder value before the repeater is built; the message names
        // the builder setter that supplies it.
        TaskRepeater.TaskRepeaterBuilder.requireSet(num, "repeat()");
        int count = num.intValue();
        Function3 action = taskRepeater.runTask;
        TaskRepeater.TaskRepeaterBuilder.requireSet(action, "action()");
        Function2 onSuccess = taskRepeater.onSuccessCallback;
        TaskRepeater.TaskRepeaterBuilder.requireSet(onSuccess, "onSuccess()");
        Function1 onError = taskRepeater.onFailureCallback;
        TaskRepeater.TaskRepeaterBuilder.requireSet(onError, "onError()");
        TaskRepeater repeater = new TaskRepeater(count, action, onSuccess, onError);
        // The repeater is fresh, so start() always starts it.
        repeater.start();
        return null;
    }
}
