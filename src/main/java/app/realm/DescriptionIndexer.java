/*
 * Realm schema function that fills each object's descriptionInsensitive field with its
 * description, normalized by Transliterator. The class also acts as a consumer that ignores the
 * throwable it receives.
 */
package app.realm;

import callbacks.ValueConsumer;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import transliteration.Transliterator;

// (Its member apply(Object) was library code the shrinker merged in: MergedLibraryCode.java.)
public final class DescriptionIndexer implements RealmObjectSchema.Function, ValueConsumer {

    @Override
    public void apply(DynamicRealmObject realmObject) {
        String description = realmObject.getString("description");
        String normalize = null;

        // A null description stores null instead of calling the normalizer.
        if (description != null) {
            normalize = Transliterator.normalize(description);
        }

        realmObject.setString("descriptionInsensitive", normalize);
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;

        // no-op
    }
}
