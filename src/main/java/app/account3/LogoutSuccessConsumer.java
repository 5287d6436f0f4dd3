/*
 * Receives the success of the deep-link step for one account, ignoring the value it is given. It
 * asks MultiAccountModel to switch to that account id and passes a LogoutAction, which then resets
 * state and reloads settings for the caller's callback.
 */
package app.account3;

import app.account3.AccountPresenter.AccountCallback;
import functions.ResultConsumer;
import app.multiaccount.MultiAccountModel;

public final class LogoutSuccessConsumer implements ResultConsumer {
    public final AccountPresenter presenter;
    public final long accountId;
    public final AccountCallback callback;

    public LogoutSuccessConsumer(AccountPresenter accountPresenter, long accountId, AccountCallback accountCallback) {
        super();
        this.presenter = accountPresenter;
        this.accountId = accountId;
        this.callback = accountCallback;
    }

    @Override
    public final void accept(Object bool) {
        AccountPresenter accountPresenter = this.presenter;
        MultiAccountModel multiAccountModel = MultiAccountModel.INSTANCE;
        LogoutAction logoutAction = new LogoutAction(accountPresenter, this.callback);
        // notify switches the store; LogoutAction is passed as the switch callback, with the flag set to true.
        multiAccountModel.notify(this.accountId, logoutAction, true);
    }
}
