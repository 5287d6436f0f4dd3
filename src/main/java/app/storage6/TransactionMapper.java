package app.storage6;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import transliteration.Transliterator;

// (Its members accept and apply(Object) were library code the shrinker merged in: MergedLibraryCode.java.)
public final class TransactionMapper implements RealmObjectSchema.Function {

    @Override
    public final void apply(DynamicRealmObject object) {
        String id = object.getString("externalTransactionId");
        // A null id gives null here instead of being transliterated.
        object.setString("externalTransactionIdInsensitive", id != null ? Transliterator.normalize(id) : null);
    }
}
