package app.realm;

import app.callbacks.ValueConsumer;
import app.data.ByteData;
import app.mapping.ValueMapper;

import io.realm.r1_2;
import io.realm.s_2;

import transliteration.TextNormalizer;

public final class DescriptionIndexer implements DataCallback, r1_2.c_2, ValueConsumer, ValueMapper {

    @Override
    public Object apply(Object o) {
        // Mapper step: unwraps ByteData into its byte array.
        return ((ByteData) o).toByteArray();
    }

    @Override
    public void c(s_2 realmObject) {
        String description = realmObject.ad("description");
        String normalize = null;

        // A missing description stays null instead of being normalized, so
        // "descriptionInsensitive" gets null too.
        if (description != null) {
            normalize = TextNormalizer.normalize(description);
        }

        realmObject.ed("descriptionInsensitive", normalize);
    }

    @Override
    public void accept(Object o) {
        // Errors passed to this consumer are deliberately ignored.
        Throwable throwable = (Throwable) o;

        // no-op
    }
}
