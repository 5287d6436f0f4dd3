package app.functions;

/** Receives two values. */
public interface BiResultConsumer<A, B> {
    void accept(A first, B second);
}
