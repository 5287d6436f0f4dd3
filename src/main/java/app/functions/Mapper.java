package app.functions;

/** Tests a value (e.g. whether a list item is the one looked for). */
public interface Mapper {
    boolean apply(Object value);
}
