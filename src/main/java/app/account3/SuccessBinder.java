package app.account3;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.account3.AccountPresenter.AccountCallback;
import app.coupons.AppStartupCallable;
import app.account.settings2.AccountSettings;

/**
 * Success step after settings load. It refreshes the push channels, then runs the startup tasks with the
 * loaded settings.
 */
public final class SuccessBinder implements Function2 {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public SuccessBinder(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        super();
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final Object invoke(Object value, Object errors) {
        AccountSettings accountSettings = (AccountSettings) value;
        List errorList = (List) errors;

        AccountPresenter accountPresenter = this.presenter;
        // The push channels are refreshed before the startup tasks are scheduled.
        accountPresenter.app.refreshPush();
        try {
            ErrorHandler errorHandler = new ErrorHandler(accountPresenter, this.callback);
            AppStartupCallable createAppStartupTasksCallable = new AppStartupCallable(1, accountPresenter, accountSettings);
            // Startup tasks run on the io scheduler. Their failure, or null when they succeed,
            // reaches ErrorHandler on the main thread.
            Single.fromCallable(createAppStartupTasksCallable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result, error) -> errorHandler.onResult(error));
        } catch (Throwable th) {
            // Failures thrown while building or subscribing are reported through the callback.
            AccountPresenter.reportError(this.callback, th);
        }
        return Unit.INSTANCE;
    }
}
