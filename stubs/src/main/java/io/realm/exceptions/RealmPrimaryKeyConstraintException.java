/* Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java 10). */
package io.realm.exceptions;

/**
 * An unchecked exception carrying only a message, passed straight to RuntimeException.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
