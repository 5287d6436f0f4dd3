/*
 * Task body for TaskRepeater. Each run loads the account settings, passes the repeater's success
 * callback straight through, and wraps its error callback in ErrorStatusHandler so that a 402
 * failure can stop further runs.
 */
package app.account3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.account.settings2.AccountSettingsManager;
import app.util2.TaskRepeater;

public final class ActionBinder implements Function3 {
    public final AccountPresenter presenter;

    public ActionBinder(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object controller, Object success, Object failure) {
        TaskRepeater.RepeatController repeatController = (TaskRepeater.RepeatController) controller;
        Function1 onSuccess = (Function1) success;
        Function1 onError = (Function1) failure;
        this.presenter.getClass();
        AccountSettingsManager.instance.load(onSuccess, new ErrorStatusHandler(this.presenter, repeatController, onError));
        return Unit.INSTANCE;
    }
}
