package io.realm;

import io.realm.internal.OsObject;

/**
 * Listener interface; T bounds the model type a listener is declared for.
 */
public interface q1_2<T extends RealmModel> {
    // Receives the observed object together with its change set.
    void onChange(RealmModel object, OsObject.c_2 changeSet);
}
