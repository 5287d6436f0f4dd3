package app.collections;

/** The property type under which a field's number and encoding ({@link FieldSpec}) are bound. */
public final class DataRecord {
    private DataRecord() {
    }
}
