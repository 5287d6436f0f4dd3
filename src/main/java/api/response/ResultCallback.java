/*
 * Receives either an error or a typed success value.
 */
package api.response;

public abstract class ResultCallback<T> {

    public abstract void onError(RequestError requestError);

    public abstract void onSuccess(T t);
}
