/*
 * Final failure handler for the repeater. It takes the list of collected errors and reports only
 * the last one. An empty list yields null, so the callback gets -1 and no non-fatal is sent.
 */
package app.account3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.account3.AccountPresenter.AccountCallback;

public final class ErrorLastHandler implements Function1 {
    public final AccountPresenter presenter;
    public final AccountCallback callback;

    public ErrorLastHandler(AccountPresenter accountPresenter, AccountCallback accountCallback) {
        this.presenter = accountPresenter;
        this.callback = accountCallback;
    }

    @Override
    public final Object invoke(Object value) {
        List errors = (List) value;
        this.presenter.getClass();
        AccountPresenter.reportError(this.callback, (Throwable) CollectionsKt.lastOrNull(errors));
        return Unit.INSTANCE;
    }
}
