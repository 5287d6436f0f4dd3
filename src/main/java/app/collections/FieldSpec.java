package app.collections;

/** A message field's number and how its integers are encoded. */
public final class FieldSpec {
    public final int tag;
    public final FieldMode mode;

    public FieldSpec(int tag, FieldMode mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
