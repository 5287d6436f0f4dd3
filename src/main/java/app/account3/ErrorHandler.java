package app.account3;

import app.account3.AccountPresenter.AccountCallback;
import callbacks.Callback;

/**
 * Takes the startup tasks' failure (null when they succeeded), then refreshes the push channels
 * and signals completion.
 */
public final class ErrorHandler implements Callback {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public ErrorHandler(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        this.presenter.app.refreshPush();
        this.callback.onComplete();
    }
}
