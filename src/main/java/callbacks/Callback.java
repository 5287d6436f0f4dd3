package callbacks;

/** Receives a result. */
public interface Callback<T> {
    void onResult(T result);
}
