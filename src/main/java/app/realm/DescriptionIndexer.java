package app.realm;

import callbacks.ValueConsumer;
import app.data.ByteData;
import app.mapping.ValueMapper;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import transliteration.TextNormalizer;

public final class DescriptionIndexer implements DataCallback, RealmObjectSchema.Function, ValueConsumer, ValueMapper {

    @Override
    public Object apply(Object o) {
        // Mapper step: unwraps ByteData into its byte array.
        return ((ByteData) o).toByteArray();
    }

    @Override
    public void apply(DynamicRealmObject realmObject) {
        String description = realmObject.getString("description");
        String normalize = null;

        // A missing description stays null instead of being normalized, so
        // "descriptionInsensitive" gets null too.
        if (description != null) {
            normalize = TextNormalizer.normalize(description);
        }

        realmObject.setString("descriptionInsensitive", normalize);
    }

    @Override
    public void accept(Object o) {
        // Errors passed to this consumer are deliberately ignored.
        Throwable throwable = (Throwable) o;

        // no-op
    }
}
