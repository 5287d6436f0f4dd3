package app.account3;

import app.account3.AccountPresenter.AccountCallback;
import functions.ResultConsumer;

/**
 * value must be a Throwable. The callback gets its status code, or -1 when none is found.
 */
public final class ErrorCallbackConsumer implements ResultConsumer {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public ErrorCallbackConsumer(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        // Throws NullPointerException here if the presenter is null.
        this.presenter.getClass();
        AccountPresenter.reportError(this.callback, error);
    }
}
