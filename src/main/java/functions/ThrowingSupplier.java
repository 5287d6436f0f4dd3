package functions;

/** Produces a value; may fail with an exception (for example IOException from a network call). */
public interface ThrowingSupplier<T> {
    T get() throws Exception;
}
