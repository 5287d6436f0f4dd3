/* Stand-in for io.realm.exceptions.RealmException (Realm Java 10). */
package io.realm.exceptions;

/**
 * An unchecked exception that passes its message, and optionally a cause, straight to
 * RuntimeException.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
