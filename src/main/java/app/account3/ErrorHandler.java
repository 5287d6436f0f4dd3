package app.account3;

import app.account3.AccountPresenter.AccountCallback;
import callbacks.Callback;

/**
 * Casts the result to Throwable, then logs out and signals completion.
 */
public final class ErrorHandler implements Callback {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public ErrorHandler(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        this.presenter.app.logout();
        this.callback.onComplete();
    }
}
