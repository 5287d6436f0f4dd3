package app.collections;

/** How a field's integers are encoded. */
public enum FieldMode {
    DEFAULT
}
