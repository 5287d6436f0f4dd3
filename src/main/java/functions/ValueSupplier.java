package functions;

/** Produces a value. */
public interface ValueSupplier<T> {
    T get();
}
