/*
 * Holds seven values that are read once from a RecordSevenBuilder in the constructor. The fields
 * are final, so later builder changes do not reach an existing record.
 */
package app.collections;

public final class RecordSeven {
    public final Long version;
    public final RecordState state;
    public final RecordKind kind;
    public final Integer priority;
    public final Integer retries;
    public final Integer limit;
    public final Integer offset;

    /**
     * Copies each builder field by reference. Unset builder values come through as whatever the
     * builder holds, including null.
     */
    public RecordSeven(RecordSevenBuilder builder) {
        this.version = builder.version;
        this.state = builder.state;
        this.kind = builder.kind;
        this.priority = builder.priority;
        this.retries = builder.retries;
        this.limit = builder.limit;
        this.offset = builder.offset;
    }
}
