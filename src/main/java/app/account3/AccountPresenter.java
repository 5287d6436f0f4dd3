/*
 * Starts an account request and turns failures into a numeric status for the caller. submitRequest
 * hands AsyncExecutor an ActionHandler built as (str2, str), with IntentServiceHandler taking the
 * result and ErrorCallbackConsumer taking failures. The helper classes in this package call back
 * into getStatusCode and reportError. A status is read only from a RetrofitError that is the
 * direct cause, and -1 is sent when there is none.
 */
package app.account3;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.retrofit.RetrofitError;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import kotlin.Lazy;

import app.action.ActionHandler;
import app.coupons.details.IntentServiceHandler;
import koin.ServiceLocator;
import app.events.EventFlowHolder;
import app.util2.AsyncExecutor;

public final class AccountPresenter {
    /**
     * The shared application instance; helper classes read it to call refreshPush and to reach
     * storeState.
     */
    public final EcwidApplication app = EcwidApplication.instance;

    public final Lazy<EventFlowHolder> accountRepository;

    /**
     * onError receives an HTTP status code, or -1 when none could be found; onComplete signals
     * that the whole flow finished.
     */
    public interface AccountCallback {
        void onError(int i);

        void onComplete();
    }

    public AccountPresenter() {
        super();
        this.accountRepository = ServiceLocator.inject(EventFlowHolder.class);
    }

    public final void submitRequest(String str, String str2, AccountCallback accountCallback) {
        AsyncExecutor.execute(new ActionHandler(str2, str), new IntentServiceHandler(this, accountCallback), new ErrorCallbackConsumer(this, accountCallback));
    }

    /**
     * Only the direct cause is checked. It returns null when error is null or its cause is not a
     * RetrofitError.
     */
    public static Integer getStatusCode(Throwable error) {
        if (error != null && (error.getCause() instanceof RetrofitError)) {
            RetrofitError retrofitError = (RetrofitError) error.getCause();
            if (retrofitError != null) {
                return retrofitError.getStatusCode();
            }
        }
        return null;
    }

    /**
     * Example: an error whose cause is a RetrofitError with status 401 gives onError(401), and an
     * exception without such a cause gives onError(-1). The callback runs before the non-fatal
     * report; a null error still produces onError(-1) but nothing is reported.
     */
    public static void reportError(AccountCallback accountCallback, Throwable error) {
        Integer statusCode = getStatusCode(error);
        if (statusCode == null) {
            statusCode = -1;
        }
        accountCallback.onError(statusCode);
        if (error != null) {
            NonFatalExceptionsManager.INSTANCE.getClass();
            NonFatalExceptionsManager.reportNonFatal(error);
        }
    }
}
