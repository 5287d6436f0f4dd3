/* Stand-in for io.realm.FieldAttribute (Realm Java 10): attributes of a field in the schema API. */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
