package app.account3;

import app.account3.AccountPresenter.AccountCallback;
import functions.ResultConsumer;

/**
 * obj must be a Throwable. The callback gets its status code, or -1 when none is found.
 */
public final class ErrorCallbackConsumer implements ResultConsumer {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public ErrorCallbackConsumer(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Throws NullPointerException here if the presenter is null.
        this.presenter.getClass();
        AccountPresenter.reportError(this.callback, th);
    }
}
