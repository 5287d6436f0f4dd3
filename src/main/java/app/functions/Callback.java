package app.functions;

/** Maps a value to a result. */
public interface Callback<T, R> {
    R apply(T value);
}
