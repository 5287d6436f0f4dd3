package functions;

/** Maps a value to a result; may fail with an exception. */
public interface ResultMapper<T, R> {
    R apply(T value) throws Exception;
}
