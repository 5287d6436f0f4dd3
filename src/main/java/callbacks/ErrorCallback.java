package callbacks;

/** Receives an error. */
public interface ErrorCallback<T> {
    void error(T error);
}
