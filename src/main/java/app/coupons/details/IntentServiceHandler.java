package app.coupons.details;

import app.account3.AccountPresenter;
import app.account3.LogoutSuccessConsumer;
import app.auth3.AuthResult;
import common.ApplyDeepLink;
import app.account3.ErrorCallbackConsumer;
import functions.ResultConsumer;
import app.util2.AsyncExecutor;

/**
 * Shared callback: as a consumer it takes the auth result of an account request. (Its
 * completion-listener role was Firebase Messaging code the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class IntentServiceHandler implements ResultConsumer {
    /**
     * Both fields are Object because their type depends on the role. As a consumer they are
     * AccountPresenter and AccountCallback.
     */
    public final Object service;
    public final Object intent;

    public IntentServiceHandler(Object first, Object second) {
        this.service = first;
        this.intent = second;
    }

    @Override
    public void accept(Object obj) {
        // obj must be an AuthResult. Its accountId goes to both the deep link task and the success
        // consumer.
        AccountPresenter presenter = (AccountPresenter) service;
        AccountPresenter.AccountCallback callback = (AccountPresenter.AccountCallback) this.intent;
        AuthResult authResult = (AuthResult) obj;
        long accountId = authResult.getStoreId();
        AsyncExecutor.execute(new ApplyDeepLink(presenter, accountId, authResult, 1), new LogoutSuccessConsumer(presenter, accountId, callback), new ErrorCallbackConsumer(presenter, callback));
    }
}
