package functions;

/** Receives a result. */
public interface ResultConsumer<T> {
    void accept(T value);
}
