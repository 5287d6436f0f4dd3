package app.coupons.details;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import app.account3.AccountPresenter;
import app.account3.LogoutSuccessConsumer;
import app.auth3.AuthResult;
import common.ApplyDeepLink;
import errors.AccountErrorConsumer;
import functions.ResultConsumer;
import tasks.CompletionListener;
import com.google.android.gms.tasks.Task;
import app.util2.AsyncExecutor;

/**
 * Shared callback: as a consumer it takes the auth result of an account request,
 * as a completion listener it hands an intent back to its {@link EnhancedIntentService}.
 */
public final class IntentServiceHandler implements ResultConsumer, CompletionListener {
    /**
     * Both fields are Object because their type depends on the role. As a consumer they are
     * AccountPresenter and AccountCallback. As a completion listener they are
     * EnhancedIntentService and Intent. Using the wrong role throws ClassCastException.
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
        long accountId = authResult.accountId;
        AsyncExecutor.execute(new ApplyDeepLink(presenter, accountId, authResult, 1), new LogoutSuccessConsumer(presenter, accountId, callback), new AccountErrorConsumer(presenter, callback));
    }

    @Override
    public void onCompleted(Task task) {
        // Only valid when built with an EnhancedIntentService and an Intent.
        EnhancedIntentService.a((EnhancedIntentService) this.service, (Intent) this.intent, task);
    }
}
