package app.callbacks;

/** Receives the error of a failed operation. */
public interface ErrorCallback<T> {
    void error(T error);
}
