/*
 * Bridges the network layer's Callback to a ResultCallback. A thrown failure and a response that
 * is not successful both reach onError wrapped in FailureInfo. A successful response passes its
 * body, cast to F, to onSuccess.
 */
package api.response;

import app.result.FailureInfo;

import network.ApiCall;
import network.ApiResponse;
import network.Callback;

public final class CallbackAdapter<E, F> implements Callback<E> {

    /**
     * When null, both handlers return without doing anything, so every outcome is dropped.
     */
    public final ResultCallback<F> callback;

    static {
        new Companion<>();
    }

    public CallbackAdapter(ResultCallback<F> resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onFailure(ApiCall<E> apiCall, Throwable th) {
        ResultCallback<F> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onError(new FailureInfo(th));
        }
    }

    @Override
    public void onResponse(ApiCall<E> apiCall, ApiResponse<E> apiResponse) {
        ResultCallback<F> resultCallback = this.callback;
        if (resultCallback != null) {
            if (apiResponse.isSuccessful()) {
                this.callback.onSuccess((F) apiResponse.body);
            } else {
                resultCallback.onError(new FailureInfo(apiResponse));
            }
        }
    }

    public static final class Companion<E> {}
}
