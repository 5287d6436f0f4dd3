package app.errors;

public final class OrderLookupHolder {

    public final Instances lookup;

    /**
     * Reads Instances.INSTANCE once, so a later reassignment is not seen.
     */
    public OrderLookupHolder() {
        lookup = Instances.INSTANCE;
    }
}
