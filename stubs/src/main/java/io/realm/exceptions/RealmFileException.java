/* Stand-in for io.realm.exceptions.RealmFileException (Realm Java 10): a realm file cannot be opened. */
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
