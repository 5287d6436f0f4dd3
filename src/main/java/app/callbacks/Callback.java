package app.callbacks;

/** Receives the result of a successful operation. */
public interface Callback<T> {
    void success(T result);
}
