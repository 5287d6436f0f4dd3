/*
 * Error callback wrapped around each settings load. It reads the failure's HTTP status and, on
 * 402, calls finish() on the repeat controller. It then forwards the error unchanged to the
 * repeater's own error callback.
 */
package app.account3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util2.TaskRepeater;

public final class ErrorStatusHandler implements Function1 {
    public final AccountPresenter presenter;
    public final TaskRepeater.RepeatController repeatController;
    public final Function1 errorCallback;

    public ErrorStatusHandler(AccountPresenter presenter, TaskRepeater.RepeatController repeatController, Function1 errorCallback) {
        super();
        this.presenter = presenter;
        this.repeatController = repeatController;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        this.presenter.getClass();
        Integer statusCode = AccountPresenter.getStatusCode(error);
        // A 402 response stops further repeats
        if (statusCode != null) {
            if (statusCode.intValue() == 402) {
                this.repeatController.finish();
            }
        }
        // The error is forwarded in every case, so a 402 still reaches the repeater's error path
        // after finish() has been called.
        this.errorCallback.invoke(error);
        return Unit.INSTANCE;
    }
}
